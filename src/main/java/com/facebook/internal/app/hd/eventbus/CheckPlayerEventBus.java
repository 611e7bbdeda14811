/*
 * Event pairing an EnumEventBus type, held by the base class, with a Play; the constructor passes
 * the type up and stores the play through its Lombok setter.
 */
package com.facebook.internal.app.hd.eventbus;

import com.facebook.ads.model.Play;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

import lombok.Data;

@Data
public class CheckPlayerEventBus extends BaseEventBus {

    private Play play;

    public CheckPlayerEventBus(EnumEventBus type, Play play) {
        super(type);
        setPlay(play);
    }

}
