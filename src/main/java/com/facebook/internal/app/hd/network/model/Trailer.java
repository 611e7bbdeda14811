package com.facebook.internal.app.hd.network.model;

import com.google.gson.annotations.SerializedName;
import com.uwetrottmann.tmdb2.entities.Videos;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A YouTube trailer: id is the video id, image its thumbnail.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class Trailer extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;

    public Trailer(Videos.Video video) {
        this.id = video.key;
        this.image = "https://img.youtube.com/vi/" + video.key + "/0.jpg";
    }
}
