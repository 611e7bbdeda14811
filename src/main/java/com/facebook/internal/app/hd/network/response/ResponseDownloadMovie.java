/*
 * Gson model for a reply whose JSON "data" object becomes a FilePlayer beside the BaseResponse
 * fields. If the reply has no "data" key, getResult returns null.
 */
package com.facebook.internal.app.hd.network.response;

import com.facebook.ads.model.FilePlayer;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;

public class ResponseDownloadMovie extends BaseResponse {
    @SerializedName("data")
    private FilePlayer result;

    public FilePlayer getResult() {
        return result;
    }

    public void setResult(FilePlayer result) {
        this.result = result;
    }
}
