package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class RequestFileDownload extends BaseParam {

    @SerializedName("url")
    private String url;
}
