package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import lombok.Data;

/**
 * What a movie can be played with: file players, web players, downloads and subtitles, or a
 * message when there is nothing. With no players, cinemaxId and driveApiKey name the Cinemax
 * lookup.
 */
@Data
public class ContentPlayer extends BaseGson {

    @SerializedName("movixId")
    private String movixId;
    @SerializedName("players")
    private List<FilePlayer> players;
    @SerializedName("webPlayers")
    private List<WebPlayer> webPlayers;
    @SerializedName("downloads")
    private List<FilePlayer> downloads;
    @SerializedName("subtitles")
    private List<Subtitle> subtitles;
    @SerializedName("msgTitle")
    private String msgTitle;
    @SerializedName("msgContent")
    private String msgContent;
    @SerializedName("cinemaxId")
    private String cinemaxId;
    @SerializedName("driveApiKey")
    private String driveApiKey;

    public void addFilePlayer(FilePlayer filePlayer) {
        if (players == null) {
            players = new ArrayList<>();
        }
        players.add(filePlayer);
    }

    public void addSubtitle(Subtitle subtitle) {
        if (subtitles == null) {
            subtitles = new ArrayList<>();
        }
        subtitles.add(subtitle);
    }
}
