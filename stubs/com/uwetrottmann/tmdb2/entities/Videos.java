// Stand-in for com.uwetrottmann.tmdb2.entities.Videos (the app's fork of tmdb-java).
package com.uwetrottmann.tmdb2.entities;

import java.util.List;

public class Videos {
    public List<Video> results;

    public static class Video {
        public String id;
        public String key;
        public String name;
        public String site;
        public Integer size;
        public String type;
    }
}
