package com.facebook.internal.app.tv.network.request;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.model.TvSeriesFilter;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestTvSeriesSearch extends BaseParam {

    @SerializedName("filter")
    private TvSeriesFilter filter;
}
