// Stand-in for com.uwetrottmann.tmdb2.services.MoviesService (the app's fork of tmdb-java).
package com.uwetrottmann.tmdb2.services;

import com.uwetrottmann.tmdb2.entities.AppendToResponse;
import com.uwetrottmann.tmdb2.entities.Movie;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MoviesService {

    /**
     * The id is a TMDB id or an IMDb id ("tt...").
     */
    @GET("movie/{movie_id}")
    Call<Movie> summary(@Path("movie_id") String movieId,
                        @Query("language") String language,
                        @Query("append_to_response") AppendToResponse appendToResponse);
}
