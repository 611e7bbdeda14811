/*
 * Gson reads a TV-series play reply into this type, with the JSON "data" object placed into
 * result.
 */
package com.facebook.internal.app.tv.network.response;

import com.facebook.internal.app.tv.network.model.TvSeriesPlayer;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseTvSeriesPlay extends BaseResponse {

    /**
     * The JSON key stays "data", even though the Java field is named result.
     */
    @SerializedName(value = "data")
    private TvSeriesPlayer result;
}
