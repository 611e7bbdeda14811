/*
 * Event object whose only state is the EnumEventBus type handed to BaseEventBus; newInstance is a
 * static shorthand for the constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class RefreshListMovixEventBus extends BaseEventBus {
    public RefreshListMovixEventBus(EnumEventBus type) {
        super(type);
    }

    public static RefreshListMovixEventBus newInstance(EnumEventBus type) {
        return new RefreshListMovixEventBus(type);
    }
}
