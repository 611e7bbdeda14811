/*
 * Gson model for a reply whose JSON "data" object is parsed into a Play. getResult returns null
 * when the reply has no "data" key.
 */
package com.facebook.internal.app.hd.network.response;

import com.facebook.ads.model.Play;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;

public class ResponsePlay extends BaseResponse {
    @SerializedName("data")
    private Play result;

    public Play getResult() {
        return result;
    }

    public void setResult(Play result) {
        this.result = result;
    }
}
