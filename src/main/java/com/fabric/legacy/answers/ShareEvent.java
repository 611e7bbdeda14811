package com.fabric.legacy.answers;

import lombok.ToString;

@ToString
public class ShareEvent {

    private String contentName;
    private String method;

    public ShareEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ShareEvent putMethod(String method) {
        this.method = method;
        return this;
    }
}
