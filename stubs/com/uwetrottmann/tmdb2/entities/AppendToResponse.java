// Stand-in for com.uwetrottmann.tmdb2.entities.AppendToResponse (the app's fork of tmdb-java): the parts added to a response, sent as a comma list.
package com.uwetrottmann.tmdb2.entities;

public class AppendToResponse {

    private final String[] items;

    private AppendToResponse(String... items) {
        this.items = items;
    }

    /**
     * The parts the movie screen reads: its images and its videos.
     */
    public static AppendToResponse getDefaultMovie() {
        return new AppendToResponse("images", "videos");
    }

    @Override
    public String toString() {
        return String.join(",", items);
    }
}
