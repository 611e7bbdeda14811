/*
 * Event carrying an EnumEventBus type and a list of Movix items for a deep link; newInstance
 * forwards to the constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import com.facebook.internal.app.hd.network.model.Movix;

import java.util.ArrayList;
import java.util.List;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

import lombok.Getter;
import lombok.Setter;

public class MovixByDeepLinkEventBus extends BaseEventBus {

    @Getter
    @Setter
    private List<Movix> movix = new ArrayList<>();

    /**
     * The given list replaces the empty default list, so passing null leaves movix null rather
     * than empty.
     */
    public MovixByDeepLinkEventBus(EnumEventBus type, List<Movix> data) {
        super(type);
        setMovix(data);
    }

    public static MovixByDeepLinkEventBus newInstance(EnumEventBus type, List<Movix> data) {
        return new MovixByDeepLinkEventBus(type, data);
    }
}
