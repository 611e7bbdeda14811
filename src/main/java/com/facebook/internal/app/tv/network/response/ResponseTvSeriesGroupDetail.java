/*
 * Gson reads a TV-series group reply into this type, with the JSON "data" object landing in
 * result.
 */
package com.facebook.internal.app.tv.network.response;

import com.facebook.internal.app.tv.network.model.TvSeriesGroupDetail;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseTvSeriesGroupDetail extends BaseResponse {
    /**
     * TaskTvSeriesNextPage and TaskTvSeriesSearch both pair with this response, so both are read
     * through this field.
     */
    @SerializedName(value = "data")
    private TvSeriesGroupDetail result;
}
