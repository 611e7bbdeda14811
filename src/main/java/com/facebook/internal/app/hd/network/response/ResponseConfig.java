/*
 * Gson model for a server reply whose JSON "data" object is read into a Config, next to the fields
 * BaseResponse maps. The setter lets code replace that payload.
 */
package com.facebook.internal.app.hd.network.response;

import com.facebook.internal.app.hd.network.model.Config;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;

public class ResponseConfig extends BaseResponse {
    @SerializedName("data")
    private Config result;

    public Config getResult() {
        return result;
    }

    public void setResult(Config result) {
        this.result = result;
    }
}
