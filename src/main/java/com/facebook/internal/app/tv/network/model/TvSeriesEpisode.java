/*
 * Gson model of a single episode entry, holding its id and the label shown for it, with Lombok
 * accessors and equality over both fields.
 */
package com.facebook.internal.app.tv.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TvSeriesEpisode extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
}
