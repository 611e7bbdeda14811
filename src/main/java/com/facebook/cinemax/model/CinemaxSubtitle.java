/*
 * A subtitle entry of a Cinemax detail, which getSubtitle turns into the app's Subtitle with the
 * same label and url.
 */
package com.facebook.cinemax.model;

import android.text.TextUtils;

import com.facebook.ads.model.Subtitle;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class CinemaxSubtitle extends BaseGson {

    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;

    /**
     * Null when there is no subtitle file.
     */
    public Subtitle getSubtitle() {
        // TextUtils.isEmpty is true for both null and "", so either gives null rather than a
        // Subtitle with no file.
        return TextUtils.isEmpty(url) ? null : new Subtitle(label, url);
    }
}
