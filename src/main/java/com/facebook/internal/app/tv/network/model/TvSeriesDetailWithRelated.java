/*
 * Gson model pairing one series detail with the blocks of related series that come with it in the
 * same response.
 */
package com.facebook.internal.app.tv.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TvSeriesDetailWithRelated extends BaseGson {

    @SerializedName("detail")
    private TvSeriesDetail detail;
    /**
     * Starts empty so callers can iterate even when the JSON has no listBlock key; a listBlock key
     * replaces it.
     */
    @SerializedName("listBlock")
    private List<TvSeriesGroupDetail> listBlock = new ArrayList<>();
}
