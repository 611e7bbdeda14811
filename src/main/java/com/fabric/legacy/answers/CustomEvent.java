package com.fabric.legacy.answers;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.ToString;

@ToString
public class CustomEvent {

    private final String eventName;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }
}
