/*
 * Gson reads a TV-series home reply into this type, with the JSON "data" object mapped to result.
 */
package com.facebook.internal.app.tv.network.response;

import com.facebook.internal.app.tv.network.model.TvSeriesHome;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters and toString, and callSuper = false means equality compares
 * only result.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseTvSeriesHome extends BaseResponse {

    @SerializedName(value = "data")
    private TvSeriesHome result;
}
