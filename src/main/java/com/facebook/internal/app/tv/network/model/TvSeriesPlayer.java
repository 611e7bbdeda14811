package com.facebook.internal.app.tv.network.model;

import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.Subtitle;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Play links of one episode, or a message when there is nothing to play.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TvSeriesPlayer extends BaseGson {

    @SerializedName("players")
    private List<FilePlayer> players;
    @SerializedName("subtitles")
    private List<Subtitle> subtitles;
    @SerializedName("msgTitle")
    private String msgTitle;
    @SerializedName("msgContent")
    private String msgContent;
}
