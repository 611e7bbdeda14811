/*
 * A movie as exchanged with the server and kept locally. Display helpers format the title and
 * votes and load the poster. doActionFavorite and saveRecentMovix change a field and then write
 * the whole movie to Realm through save, which copies it into a MovixSearchRealm and closes the
 * DAO after each write. Sharing builds its link from the current Config, so a config must have
 * been received first.
 */
package com.facebook.internal.app.hd.network.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.DimenRes;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.services.MovixFavoriteIntentService;
import com.facebook.internal.app.hd.utils.DownloadImageViewUtil;
import com.google.gson.annotations.SerializedName;
import com.robertsimoes.shareable.Shareable;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.HtmlUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A movie. Its JSON names are the MovixSearchRealm field names, so lists of it import straight
 * into Realm.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class Movix extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("dateCreated")
    private long dateCreated;
    @SerializedName("dateModified")
    private long dateModified;
    @SerializedName("content")
    private String content;
    @SerializedName("featuredImages")
    private String featuredImages;
    @SerializedName("posterImages")
    private String posterImages;
    @SerializedName("title")
    private String title;
    /**
     * -1 when unknown.
     */
    @SerializedName("year")
    private int year = -1;
    @SerializedName("genres")
    private String genres;
    @SerializedName("country")
    private String country;
    @SerializedName("quality")
    private String quality;
    @SerializedName("votes")
    private long votes;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("rating")
    private String rating;
    @SerializedName("order")
    private long order;
    @SerializedName("views")
    private long views;
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("recent")
    private long recent;
    @SerializedName("lastPosition")
    private long lastPosition;

    public Spanned getTitleWithYearInHtml() {
        // E.g. title "Up" with year 2009 becomes "Up <small>(2009)</small>", showing the year
        // smaller; with year -1 only the title is shown.
        return HtmlUtil.getSpanned(year == -1 ? title : title + " <small>(" + year + ")</small>");
    }

    public String getVotesByFormat() {
        return ConvertValueUtil.convertNumberFormat("###,###,###", votes);
    }

    public void executeImageViewPosterImages(SimpleDraweeView draweeView, @DimenRes int heightRes) {
        DownloadImageViewUtil.executeImageViewPosterImages(draweeView, posterImages, heightRes);
    }

    /**
     * Null when the movie has no poster.
     */
    public DataSource<CloseableReference<CloseableImage>> getPosterImageDataSource() {
        if (TextUtils.isEmpty(posterImages)) {
            return null;
        }
        // Fresco starts fetching and decoding at once; the caller owns the returned DataSource and
        // must close it and any image reference it yields.
        return Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(posterImages)), null);
    }

    /**
     * A new favorite goes first in the favorite list, which is sorted by order, and is reported to
     * the server.
     */
    public void doActionFavorite() {
        favorite = !favorite;
        // 0 when unfavored; when favored, the current time, so the latest favorite has the largest
        // order.
        order = favorite ? System.currentTimeMillis() : 0;
        // The new state is stored locally before the service starts, whatever the outcome of the
        // report.
        save();
        if (favorite) {
            // Only adding a favorite is reported; removing one is only saved locally.
            MovixFavoriteIntentService.start(MyApplication.mContext, id);
        }
    }

    public void saveRecentMovix() {
        recent = System.currentTimeMillis();
        // save writes every field, not only recent, so this also stores the rest of this object's
        // current values.
        save();
    }

    private void save() {
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        // saveOrUpdate on the id primary key replaces each field of the stored row with this
        // object's values, including views and lastPosition.
        realmDAO.saveOrUpdate(new MovixSearchRealm(this));
        realmDAO.close();
    }

    public String getLinkShare() {
        // Config.getInstance is null when no config has been received; with a prefix P and id 42
        // the link is P42.
        return Config.getInstance().getApp().getShareMovix() + getId();
    }

    public void shareMovix(Context context) {
        Shareable shareable = new Shareable.Builder(context)
                .message(getTitle())
                .url(getLinkShare())
                .socialChannel(0)
                .build();
        shareable.share();
        // The analytics event is logged after the share is started, with the title as its
        // attribute.
        Answers.getInstance().logCustom(new CustomEvent("Share Movies")
                .putCustomAttribute("Title", getTitle()));
    }
}
