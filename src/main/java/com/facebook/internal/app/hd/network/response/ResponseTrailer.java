/*
 * Gson model for a reply whose JSON "data" array becomes a List of Trailer, and EXTRA holds
 * "ResponseTrailer". A missing key leaves the list null, and an empty array gives an empty list.
 */
package com.facebook.internal.app.hd.network.response;

import com.facebook.internal.app.hd.network.model.Trailer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.response.BaseResponse;

public class ResponseTrailer extends BaseResponse {
    public static final String EXTRA = ResponseTrailer.class.getSimpleName();
    @SerializedName("data")
    private List<Trailer> result;

    public List<Trailer> getResult() {
        return result;
    }
}
