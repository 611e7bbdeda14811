/*
 * Gson model of one series' detail record, filled from the JSON key named on each field, with
 * Lombok generating accessors, equals and hashCode that leave out the superclass state. Its
 * episodes arrive nested as a TvSeriesEpisodeSection. Sharing builds a link by appending the id to
 * the share prefix held in the app Config, hands the title and that link to a Shareable, and then
 * logs an Answers event carrying the title.
 */
package com.facebook.internal.app.tv.network.model;

import android.content.Context;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.network.model.Config;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.robertsimoes.shareable.Shareable;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TvSeriesDetail extends BaseGson {

    public static final String EXTRA = "TvSeriesDetail";
    public static final String EXTRA_ID = "ID";
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("studios")
    private String studios;
    @SerializedName("dateReleased")
    private String dateReleased;
    @SerializedName("status")
    private String status;
    @SerializedName("genres")
    private String genres;
    @SerializedName("country")
    private String country;
    @SerializedName("scores")
    private String scores;
    @SerializedName("rating")
    private String rating;
    @SerializedName("duration")
    private String duration;
    @SerializedName("quality")
    private String quality;
    @SerializedName("views")
    private int views;
    @SerializedName("year")
    private int year;
    @SerializedName("premiered")
    private String premiered;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("videos")
    private TvSeriesEpisodeSection videos;
    /**
     * Has no SerializedName, so Gson maps it under its own field name; it starts at 0 until a
     * value is set.
     */
    @Expose
    private long lastPosition = 0;

    public void saveRecentMovix() {
    }

    public String getLinkShare() {
        // Plain string concatenation, so a null id yields the prefix followed by the text null.
        return Config.getInstance().getApp().getShareMovix() + getId();
    }

    public void shareAnime(Context context) {
        Shareable shareable = new Shareable.Builder(context)
                .message(getTitle())
                .url(getLinkShare())
                .socialChannel(0)
                .build();
        shareable.share();
        // Logged after share() returns, with the title as the only attribute.
        Answers.getInstance().logCustom(new CustomEvent("Share Movies")
                .putCustomAttribute("Title", getTitle()));
    }
}
