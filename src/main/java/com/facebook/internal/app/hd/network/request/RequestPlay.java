package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

/**
 * TaskPlay is built with the movie id, so that is what this request carries.
 */
@AllArgsConstructor
public class RequestPlay extends BaseParam {

    @SerializedName("id")
    private String id;
}
