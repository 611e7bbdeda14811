/*
 * One player entry of a Cinemax detail, parsed from JSON, which getFilePlayer turns into the app's
 * FilePlayer, an encrypted Drive source carrying the movie's id, this file's size and its
 * resolution label.
 */
package com.facebook.cinemax.model;

import com.facebook.ads.model.FilePlayer;
import com.facebook.cinemax.query.QueryCinemax;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * One encrypted Drive file of the movie; label is its resolution.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class CinemaxPlayer extends BaseGson {

    @SerializedName("file")
    private String file;
    @SerializedName("label")
    private String label;
    @SerializedName("size")
    private long size;

    public FilePlayer getFilePlayer(String movixId, String driveApiKey, int index) {
        FilePlayer filePlayer = new FilePlayer();
        filePlayer.setId(movixId);
        // The URL comes from QueryCinemax.getFileUrl, so it points at the cinemax.url base when
        // that system property is set and at the app's server otherwise.
        filePlayer.setUrl(QueryCinemax.getFileUrl(file, driveApiKey));
        // The name joins the movie id and the caller's index, e.g. movixId "m1" with index 2 gives
        // "m1_2", so files of one movie get distinct names only while callers pass distinct
        // indexes.
        filePlayer.setFilename(movixId + "_" + index);
        filePlayer.setType(FilePlayer.SOURCE_TYPE_DriveEncrypt);
        filePlayer.setResolution(label);
        filePlayer.setLabelResolution(label);
        filePlayer.setSize(size);
        return filePlayer;
    }
}
