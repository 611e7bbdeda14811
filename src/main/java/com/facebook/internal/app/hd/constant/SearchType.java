package com.facebook.internal.app.hd.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Search type strings; each equals its constant's name except EXTRA, whose value
 * "SEARCH_TYPE_EXTRA" is a key, not a type.
 */
public interface SearchType {
    String SEARCH_NORMAL = "SEARCH_NORMAL";
    String SEARCH_SUGGEST_MOVIES = "SEARCH_SUGGEST_MOVIES";
    String SEARCH_RELATED_MOVIES = "SEARCH_RELATED_MOVIES";
    String SEARCH_FAVORITE = "SEARCH_FAVORITE";
    String SEARCH_RECENT_WATCH = "SEARCH_RECENT_WATCH";
    String SEARCH_MOST_WANT = "SEARCH_MOST_WANT";
    String SEARCH_LAST_UPDATED = "SEARCH_LAST_UPDATED";
    String SEARCH_BY_GENRE = "SEARCH_BY_GENRE";
    /**
     * The SEARCH_GENRE_ values are separate types beside SEARCH_BY_GENRE, not parameters to it.
     */
    String SEARCH_GENRE_ACTION = "SEARCH_GENRE_ACTION";
    String SEARCH_GENRE_SCI_FI = "SEARCH_GENRE_SCI_FI";
    String SEARCH_GENRE_COMEDY = "SEARCH_GENRE_COMEDY";
    String SEARCH_GENRE_CRIME = "SEARCH_GENRE_CRIME";
    String SEARCH_GENRE_HORROR = "SEARCH_GENRE_HORROR";
    String SEARCH_GENRE_ANIMATION = "SEARCH_GENRE_ANIMATION";
    /**
     * The only member whose value differs from its name, which keeps it from matching any type
     * value.
     */
    String EXTRA = "SEARCH_TYPE_EXTRA";

    /**
     * Source-retained marker annotation, so it is not kept in the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchTypeDef {
    }

}
