package com.facebook.internal.app.tv.network.request;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

/**
 * next is the continuation value of a TvSeriesGroupDetail, sent back as received.
 */
@AllArgsConstructor
public class RequestTvSeriesNextPage extends BaseParam {

    @SerializedName("next")
    private String next;
}
