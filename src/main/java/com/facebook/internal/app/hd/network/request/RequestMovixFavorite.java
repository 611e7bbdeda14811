package com.facebook.internal.app.hd.network.request;

import com.facebook.internal.app.hd.network.model.Movix;
import com.google.gson.annotations.SerializedName;

public class RequestMovixFavorite extends BaseParam {

    @SerializedName("id")
    private String id;

    public RequestMovixFavorite(Movix movix) {
        this.id = movix.getId();
    }
}
