/*
 * The Cinemax detail that QueryCinemax parses from the fetched Drive file: the movie's encrypted
 * players and its subtitles, each turned into an app model by its own getter.
 */
package com.facebook.cinemax.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class CinemaxDetail extends BaseGson {

    @SerializedName("players")
    private List<CinemaxPlayer> players;
    @SerializedName("subtitles")
    private List<CinemaxSubtitle> subtitles;
}
