/*
 * Event carrying the VideoItem for the native player, with Lombok accessors and an all-fields
 * constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.exoplayerview.model.VideoItem;
import brameno.library.network.model.BaseGson;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NativePlayerEventBus extends BaseGson {
    private VideoItem videoItem;
}
