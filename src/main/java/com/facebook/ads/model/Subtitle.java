/*
 * A subtitle track with a display label, read from JSON in a content player or built by
 * CinemaxSubtitle from its label and url.
 */
package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * file is the subtitle's URL or path.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Subtitle extends BaseGson {

    @SerializedName("label")
    private String label;
    @SerializedName("file")
    private String file;
}
