package com.facebook.internal.app.hd.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.AllArgsConstructor;

/**
 * A user report on a movie; content is the chosen reason.
 */
@AllArgsConstructor
public class ReportMovix extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
}
