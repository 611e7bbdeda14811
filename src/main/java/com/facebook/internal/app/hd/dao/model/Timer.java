/*
 * Value holder for a label, an int value and a message, with Lombok generating getters, setters,
 * equals, hashCode and toString from those three instance fields; EXTRA is a fixed key string.
 */
package com.facebook.internal.app.hd.dao.model;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class Timer extends BaseGson {


    private String label;
    private int value;
    private String message;
    public static final String EXTRA = "TIMER";

    public Timer(String label, int value, String message) {
        this.label = label;
        this.value = value;
        this.message = message;
    }


}
