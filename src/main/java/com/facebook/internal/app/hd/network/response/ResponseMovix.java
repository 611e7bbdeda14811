/*
 * Gson model for a reply whose JSON "data" array becomes a List of Movix, and EXTRA is
 * "ResponseMovix". TaskMovixByIds, TaskMovixFavorite and TaskFileDownload all read their replies
 * into it.
 */
package com.facebook.internal.app.hd.network.response;

import com.facebook.internal.app.hd.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.response.BaseResponse;

public class ResponseMovix extends BaseResponse {
    public static final String EXTRA = ResponseMovix.class.getSimpleName();
    @SerializedName("data")
    private List<Movix> result;

    public List<Movix> getResult() {
        return result;
    }
}
