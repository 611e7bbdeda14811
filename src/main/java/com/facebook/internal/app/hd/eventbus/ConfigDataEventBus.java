/*
 * Event that carries only an EnumEventBus type, stored by the base class; newInstance is a static
 * shortcut for the constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

public class ConfigDataEventBus extends BaseEventBus {
    public ConfigDataEventBus(EnumEventBus type) {
        super(type);
    }

    public static ConfigDataEventBus newInstance(EnumEventBus type) {
        return new ConfigDataEventBus(type);
    }
}
