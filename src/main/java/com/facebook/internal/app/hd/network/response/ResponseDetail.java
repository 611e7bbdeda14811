/*
 * Gson model for a reply whose JSON "data" object is parsed into a Detail, alongside the
 * BaseResponse fields.
 */
package com.facebook.internal.app.hd.network.response;

import com.facebook.internal.app.hd.network.model.Detail;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;

public class ResponseDetail extends BaseResponse {
    /**
     * Holds the plain class name, "ResponseDetail", so the value follows the class if it is
     * renamed.
     */
    public static final String EXTRA = ResponseDetail.class.getSimpleName();
    @SerializedName("data")
    private Detail result;

    public Detail getResult() {
        return result;
    }
}
