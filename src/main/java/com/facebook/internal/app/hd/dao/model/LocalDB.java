/*
 * Wraps a list of MovixSearchRealm records under the JSON key movix; the constructor starts it
 * empty, so a new instance never holds a null list.
 */
package com.facebook.internal.app.hd.dao.model;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

public class LocalDB extends BaseGson {

    @SerializedName("movix")
    private List<MovixSearchRealm> movix;

    public LocalDB() {
        this.movix = new ArrayList<>();
    }

    public List<MovixSearchRealm> getMovix() {
        return movix;
    }

    public void setMovix(List<MovixSearchRealm> movix) {
        this.movix = movix;
    }
}
