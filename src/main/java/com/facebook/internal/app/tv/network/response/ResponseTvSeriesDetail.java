/*
 * Gson reads a TV-series detail reply into this type, with the JSON "data" object landing in
 * result as a TvSeriesDetailWithRelated.
 */
package com.facebook.internal.app.tv.network.response;

import com.facebook.internal.app.tv.network.model.TvSeriesDetailWithRelated;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok builds accessors and equality, and callSuper = false keeps inherited BaseResponse fields
 * out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseTvSeriesDetail extends BaseResponse {

    @SerializedName(value = "data")
    private TvSeriesDetailWithRelated result;
}
