// Stand-in for com.uwetrottmann.tmdb2.entities.Images (the app's fork of tmdb-java).
package com.uwetrottmann.tmdb2.entities;

import java.util.List;

public class Images {
    public List<Image> backdrops;
    public List<Image> posters;
}
