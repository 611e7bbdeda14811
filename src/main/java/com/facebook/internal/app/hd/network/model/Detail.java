package com.facebook.internal.app.hd.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Detail of one movie: the refreshed movie, its IMDb id and its trailers.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class Detail extends BaseGson {

    @SerializedName("movix")
    private Movix movix;
    @SerializedName("imdb")
    private String imdb;
    @SerializedName("trailers")
    private List<Trailer> trailers = new ArrayList<>();
}
