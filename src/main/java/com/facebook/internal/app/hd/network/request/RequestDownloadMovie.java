package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestDownloadMovie extends BaseParam {

    @SerializedName("id")
    private String id;
    @SerializedName("resolution")
    private String resolution;
}
