package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestMovixByIds extends BaseParam {

    public static final String EXTRA = RequestMovixByIds.class.getSimpleName();

    @SerializedName("ids")
    private List<String> ids;
}
