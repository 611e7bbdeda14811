package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

import lombok.Data;

/**
 * A page that plays the movie in a web view.
 */
@Data
public class WebPlayer extends BaseGson {

    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;
}
