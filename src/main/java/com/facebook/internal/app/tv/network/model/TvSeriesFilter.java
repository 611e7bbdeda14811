/*
 * Search criteria for series listings, held as strings with genres as a list, so each serializes
 * under its annotated key; any field left unset stays null.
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
public class TvSeriesFilter extends BaseGson {

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("country")
    private String country;
    @SerializedName("premiered")
    private String premiered;
    @SerializedName("status")
    private String status;
    @SerializedName("genres")
    private List<String> genres;
    @SerializedName("dateReleased")
    private String dateReleased;
    /**
     * Year is text here, unlike the int year in TvSeriesDetail.
     */
    @SerializedName("year")
    private String year;
    @SerializedName("orderBy")
    private String orderBy;

    /**
     * Sets only the title; through the no-args constructor that Lombok adds, a filter can also
     * start fully empty and be filled with setters.
     */
    public TvSeriesFilter(String title) {
        this.title = title;
    }
}
