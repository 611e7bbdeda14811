/*
 * Holds the title and description of the latest push plus a most-recent-first list of Movix items
 * under the JSON keys shown. addMovies merges new items to the front, removes earlier copies by id
 * and drops the oldest entries to stay near 20.
 */
package com.facebook.internal.app.hd.dao.model;

import com.facebook.internal.app.hd.network.model.Movix;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import brameno.library.network.model.BaseGson;

public class PushResult extends BaseGson {
    @SerializedName("titleMovies")
    private String titleMovies = null;
    @SerializedName("descMovies")
    private String descMovies = null;
    @SerializedName("movix")
    private LinkedList<Movix> movies = new LinkedList<>();


    /**
     * Matches are collected first and removed afterwards, because removing from the LinkedList
     * inside the for-each loop would throw ConcurrentModificationException. Every stored entry
     * with the same id is removed.
     */
    private void removeMovix(Movix mMovix) {
        ArrayList<Movix> list = new ArrayList<>();
        for (Movix movix : movies) {
            if (movix.getId().equals(mMovix.getId())) {
                list.add(movix);
            }
        }

        for (Movix movix : list) {
            movies.remove(movix);
        }
    }

    /**
     * Walks the input in reverse and pushes each item to the front, so the input order is kept at
     * the head. Example: stored [C], input [A, B] gives B first, then A, ending as [A, B, C]. An
     * id already present is removed first so it moves forward instead of repeating, and when 20 or
     * more remain the last entry is dropped before the add.
     */
    public void addMovies(List<Movix> movies) {
        if (this.movies == null) {
            this.movies = new LinkedList<>();
        }
        for (Movix mMovix : Lists.reverse(movies)) {
            removeMovix(mMovix);
            if (this.movies.size() >= 20) {
                this.movies.removeLast();
            }
            this.movies.addFirst(mMovix);
        }

    }

    public String getDescMovies() {
        return descMovies;
    }

    public LinkedList<Movix> getMovies() {
        // Gson can leave the field null when the stored JSON has a null movix value, so the list
        // is recreated before it is returned.
        if (this.movies == null) {
            this.movies = new LinkedList<>();
        }
        return movies;
    }

    public String getTitleMovies() {
        return titleMovies;
    }

    public void setDescMovies(String descMovies) {
        this.descMovies = descMovies;
    }

    public void setMovies(LinkedList<Movix> movies) {
        this.movies = movies;
    }

    public void setTitleMovies(String titleMovies) {
        this.titleMovies = titleMovies;
    }
}
