package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestTrailer extends BaseParam {

    @SerializedName("id")
    private String id;
}
