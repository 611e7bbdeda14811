package com.facebook.internal.app.tv.network.request;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestTvSeriesPlay extends BaseParam {

    @SerializedName("id_film")
    private String id_film;
}
