/*
 * A Realm row for one movie of the local catalogue, mirroring Movix field by field. The Movix
 * constructor copies a movie in, and getMovix copies it back out through JSON, which relies on the
 * field names matching the Movix JSON names. Each static query opens its own RealmDAO, builds an
 * OR group from the filters with where, converts at most limit rows to Movix and then closes the
 * DAO, so callers only receive plain objects.
 */
package com.facebook.internal.app.hd.dao.realm;

import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.network.model.Movix;
import com.google.gson.Gson;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.realm.RealmDAO;
import lombok.Getter;
import lombok.Setter;

/**
 * The local catalogue; field names are those of TableMovix. year is text so that it can be
 * searched like title and genres.
 */
@Getter
@Setter
public class MovixSearchRealm extends RealmObject {

    /**
     * The primary key, so saving a row with an existing id replaces that row.
     */
    @PrimaryKey
    private String id;
    private long dateCreated;
    private long dateModified;
    private String content;
    private String featuredImages;
    private String posterImages;
    private String title;
    private String year;
    private String genres;
    private String country;
    private String quality;
    private long votes;
    private String runtime;
    private String rating;
    private long order;
    private long views;
    private boolean favorite;
    private long recent;
    private long lastPosition;

    public MovixSearchRealm() {
    }

    public MovixSearchRealm(Movix movix) {
        id = movix.getId();
        dateCreated = movix.getDateCreated();
        dateModified = movix.getDateModified();
        content = movix.getContent();
        featuredImages = movix.getFeaturedImages();
        posterImages = movix.getPosterImages();
        title = movix.getTitle();
        // The int year becomes text, so an unknown year of -1 is stored as "-1".
        year = String.valueOf(movix.getYear());
        genres = movix.getGenres();
        country = movix.getCountry();
        quality = movix.getQuality();
        votes = movix.getVotes();
        runtime = movix.getRuntime();
        rating = movix.getRating();
        order = movix.getOrder();
        views = movix.getViews();
        favorite = movix.isFavorite();
        recent = movix.getRecent();
        lastPosition = movix.getLastPosition();
    }

    /**
     * A detached copy, usable after the Realm is closed.
     */
    public Movix getMovix() {
        Gson gson = new Gson();
        // Serialising this row and parsing the text into Movix copies each same-named field; a
        // year such as "2019" goes back into the int field.
        return gson.fromJson(gson.toJson(this), Movix.class);
    }

    public static List<Movix> getMovixWithLimit(List<RealmFieldNameAndValue> filters, Sort sort, String sortKey, int limit) {
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        // Rows are converted before close because managed Realm results cannot be read after their
        // Realm is closed; Realm applies the limit and toMovix caps it again.
        List<Movix> result = toMovix(where(realmDAO.getRealm(), filters).sort(sortKey, sort).limit(limit).findAll(), limit);
        realmDAO.close();
        return result;
    }

    /**
     * Up to limit rows picked at random among those matching the query's filters.
     */
    public static List<Movix> getRandomMovix(QueryMovix query, int limit) {
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        // All matching rows are copied into a plain list so they can be shuffled; the shuffle
        // discards the sort order, and only the first limit rows after it are converted.
        List<MovixSearchRealm> rows = new ArrayList<>(where(realmDAO.getRealm(), query.getRealmFieldNameAndValues())
                .sort(query.getSortKey(), query.getSort()).findAll());
        Collections.shuffle(rows);
        List<Movix> result = toMovix(rows, limit);
        realmDAO.close();
        return result;
    }

    private static List<Movix> toMovix(List<MovixSearchRealm> rows, int limit) {
        List<Movix> result = new ArrayList<>();
        // Stops at the smaller of the row count and limit, e.g. 3 rows with limit 5 give 3 movies,
        // and limit 0 gives none.
        for (int i = 0; i < rows.size() && i < limit; i++) {
            result.add(rows.get(i).getMovix());
        }
        return result;
    }

    /**
     * A row matches when it matches any filter, as in the search list: "&gt;n" selects values
     * above n, otherwise the field contains the value, or equals it when contains is false.
     */
    private static RealmQuery<MovixSearchRealm> where(Realm realm, List<RealmFieldNameAndValue> filters) {
        RealmQuery<MovixSearchRealm> where = realm.where(MovixSearchRealm.class).beginGroup();
        // A null filter list adds no condition inside the group.
        for (int i = 0; filters != null && i < filters.size(); i++) {
            RealmFieldNameAndValue filter = filters.get(i);
            // or() goes between conditions and never before the first, so filters a, b and c read
            // as a OR b OR c.
            if (i > 0) {
                where.or();
            }
            // For a value such as "> 2000" on votes the rest trims to 2000 and keeps votes above
            // 2000; a non-numeric rest makes Long.parseLong throw NumberFormatException.
            if (filter.getValue().startsWith(">")) {
                where.greaterThan(filter.getFieldName(), Long.parseLong(filter.getValue().substring(1).trim()));
            } else if (filter.isContains()) {
                where.contains(filter.getFieldName(), filter.getValue(), Case.INSENSITIVE);
            } else {
                where.equalTo(filter.getFieldName(), filter.getValue());
            }
        }
        return where.endGroup();
    }
}
