package com.facebook.internal.app.hd.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * App-wide settings of the remote config. googleReview puts the app in maintenance; db and dbName
 * name the catalogue archive to download; shareMovix is the prefix of a movie's share link.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class App extends BaseGson {

    @SerializedName("googleReview")
    private boolean googleReview;
    @SerializedName("aboutApp")
    private String aboutApp;
    @SerializedName("msgRating")
    private String msgRating;
    @SerializedName("tmdbKey")
    private String tmdbKey;
    @SerializedName("youtubeChannel")
    private String youtubeChannel;
    @SerializedName("facebookPage")
    private String facebookPage;
    @SerializedName("feedbackEmail")
    private String feedbackEmail;
    @SerializedName("shareApp")
    private String shareApp;
    @SerializedName("shareMovix")
    private String shareMovix;
    @SerializedName("db")
    private String db;
    @SerializedName("dbName")
    private String dbName;
}
