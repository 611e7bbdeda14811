/*
 * Gson model for one file that can be played or downloaded, with Lombok generating its accessors
 * and equality. It can also be built from a local Download record, so offline files reuse the same
 * download and playback path. The custom getters derive a bearer token from the "k" field, pick a
 * display label for the resolution, and look up the related Movix record in Realm.
 */
package com.facebook.ads.model;

import android.text.TextUtils;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.network.model.Movix;
import com.google.android.internal.facebook.FacebookInternal;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import brameno.library.realm.RealmDAO;

import lombok.Data;

@Data
public class FilePlayer extends BaseGson {

    public static final String EXTRA = FilePlayer.class.getSimpleName();
    public static final String SOURCE_TYPE_Normal = "Normal";
    public static final String SOURCE_TYPE_DriveEncrypt = "DriveEncrypt";
    public static final String SOURCE_TYPE_DropEncrypt = "DropEncrypt";

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("filename")
    private String filename;
    @SerializedName("type")
    private String type;
    @SerializedName("labelSize")
    private String labelSize;
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("labelResolution")
    private String labelResolution;
    @SerializedName("downloadable")
    private boolean downloadable;
    @SerializedName("size")
    private long size; // byte
    @SerializedName("k")
    private String key;
    @SerializedName("repo")
    private String repo;

    public FilePlayer() {
    }

    /**
     * Only the id, URL, resolution and downloadable flag are filled. The key stays null, so
     * getToken returns an empty string for such instances.
     */
    public FilePlayer(Download download) {
        setId(download.getId());
        setUrl(download.getDropName());
        setResolution(download.getResolution());
        setDownloadable(true);
    }

    /**
     * Strips every occurrence of the prefix returned by api() from the key, and returns an empty
     * string when the key is null or empty.
     */
    public String getToken() {
        String token = "";

        if (!TextUtils.isEmpty(key)) {
            String prefix = FacebookInternal.api();

            token = key.replace(prefix, "");
        }

        return token;
    }

    /**
     * Prefers labelResolution, falls back to resolution, and returns an empty string when both are
     * empty, so callers never receive null.
     */
    public String getLabelResolution() {
        if (TextUtils.isEmpty(labelResolution) && TextUtils.isEmpty(resolution)) {
            return "";
        } else if (TextUtils.isEmpty(labelResolution)) {
            return resolution;
        }
        return labelResolution;
    }

    /**
     * Opens and closes its own DAO on each call, and returns null when no MovixSearchRealm record
     * matches the id.
     */
    public Movix getMovix() {
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(id);
        Movix movix = movixSearchRealm == null ? null : movixSearchRealm.getMovix();
        realmDAO.close();

        return movix;
    }

    public String getMediaFormat() {
        return null;
    }
}
