/*
 * Keeps recent search terms as JSON in an app file. getCache reads and parses the file on each
 * call; addSearch reads it, moves or inserts the term, trims the list and rewrites the whole file.
 * Because addSearch is static synchronized, two additions never interleave their read and write.
 */
package com.facebook.internal.app.hd.dao.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

/**
 * Past search terms, newest first, kept in the file named after this class.
 */
public class SearchHistory extends BaseGson {

    private static final int MAX_SIZE = 10;

    @SerializedName("arraySearch")
    private List<String> arraySearch = new ArrayList<>();

    public static SearchHistory getCache() {
        String json = Utils.readTextFileInContext(MyApplication.mContext, SearchHistory.class.getSimpleName());
        SearchHistory data = new Gson().fromJson(json, SearchHistory.class);
        // Gson returns null for null or empty text, so a missing history becomes an empty one.
        return data == null ? new SearchHistory() : data;
    }

    /**
     * A term searched again moves to the front.
     */
    public static synchronized void addSearch(String query) {
        SearchHistory history = getCache();
        history.arraySearch.remove(query);
        history.arraySearch.add(0, query);
        // Each addSearch leaves at most ten terms, so the insert goes over by at most one, and
        // removing index 10 drops the oldest, e.g. eleven terms back to ten.
        if (history.arraySearch.size() > MAX_SIZE) {
            history.arraySearch.remove(MAX_SIZE);
        }
        Utils.writeTextToFileInContext(MyApplication.mContext, SearchHistory.class.getSimpleName(), history.toJson());
    }

    public List<String> getArraySearch() {
        return arraySearch;
    }
}
