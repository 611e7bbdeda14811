/*
 * Gson model of one block of series, holding a label, a row value, the detail records in the block
 * and a next value; TvSeriesDetailWithRelated holds a list of these blocks.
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
public class TvSeriesGroupDetail extends BaseGson {

    public static final String EXTRA = "TvSeriesGroupDetail";

    @SerializedName("next")
    private String next;
    /**
     * Missing row, data or label keys leave 1, an empty list and an empty string, so none of these
     * fields starts null.
     */
    @SerializedName("row")
    private int row = 1;
    @SerializedName("data")
    private List<TvSeriesDetail> data = new ArrayList<>();

    @SerializedName("label")
    private String label = "";
}
