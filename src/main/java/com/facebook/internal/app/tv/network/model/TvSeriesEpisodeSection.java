/*
 * Gson model of a labelled group of episodes, in the shape of TvSeriesDetail's videos field.
 */
package com.facebook.internal.app.tv.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TvSeriesEpisodeSection extends BaseGson {

    public static final String EXTRA = "TvSeriesEpisodeSection";
    @SerializedName("episodes")
    private List<TvSeriesEpisode> episodes;
    @SerializedName("label")
    private String label;
    /**
     * Defaults to 1 when the JSON has no row key, while episodes has no default and stays null if
     * absent.
     */
    @SerializedName("row")
    private int row = 1;
}
