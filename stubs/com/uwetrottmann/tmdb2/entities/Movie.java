// Stand-in for com.uwetrottmann.tmdb2.entities.Movie (the app's fork of tmdb-java), with the parts the app reads.
package com.uwetrottmann.tmdb2.entities;

public class Movie {
    public Images images;
    public Videos videos;
}
