/*
 * Holds the Realm table name and field names of MovixSearchRealm as string constants for building
 * queries.
 */
package com.facebook.internal.app.hd.dao.realm.tabledef;

/***
 * Field names of the MovixSearchRealm table
 */
public interface TableMovix {
    String TABLE_NAME = "MovixSearchRealm";

    String Field_Name_id = "id";
    String Field_Name_dateCreated = "dateCreated";
    String Field_Name_dateModified = "dateModified";
    String Field_Name_content = "content";
    String Field_Name_featuredImages = "featuredImages";
    String Field_Name_posterImages = "posterImages";
    String Field_Name_title = "title";
    String Field_Name_year = "year";
    String Field_Name_genres = "genres";
    String Field_Name_country = "country";
    String Field_Name_quality = "quality";
    String Field_Name_votes = "votes";
    String Field_Name_runtime = "runtime";
    String Field_Name_rating = "rating";
    /**
     * order, favorite, recent and lastPosition are the per-user fields that DBGenerator's gson
     * leaves out of bulk imports.
     */
    String Field_Name_order = "order";
    String Field_Name_views = "views";
    String Field_Name_favorite = "favorite";
    String Field_Name_recent = "recent";
    String Field_Name_lastPosition = "lastPosition";
}
