package com.facebook.internal.app.tv.network.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Home screen of the series section. The last one received is kept in a file for an offline
 * start; a null or empty block is hidden.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TvSeriesHome extends BaseGson {

    @SerializedName("block_1")
    private List<TvSeriesGroupDetail> block_1;
    @SerializedName("block_2")
    private List<TvSeriesGroupDetail> block_2;
    @SerializedName("block_3")
    private List<TvSeriesGroupDetail> block_3;
    @SerializedName("block_4")
    private List<TvSeriesGroupDetail> block_4;
    @SerializedName("genres")
    private List<String> genres;
    @SerializedName("seasons")
    private List<String> seasons;
    @SerializedName("types")
    private List<String> types;

    /**
     * Never null: an empty home when nothing is cached.
     */
    public static TvSeriesHome getCache() {
        String json = Utils.readTextFileInContext(MyApplication.mContext, TvSeriesHome.class.getSimpleName());
        TvSeriesHome data = new Gson().fromJson(json, TvSeriesHome.class);
        return data == null ? new TvSeriesHome() : data;
    }

    public synchronized void saveCache() {
        Utils.writeTextToFileInContext(MyApplication.mContext, TvSeriesHome.class.getSimpleName(), toJson());
    }
}
