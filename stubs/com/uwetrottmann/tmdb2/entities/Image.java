// Stand-in for com.uwetrottmann.tmdb2.entities.Image (the app's fork of tmdb-java): Serializable, with the original-size URL under the system property tmdb.image_url.
package com.uwetrottmann.tmdb2.entities;

import java.io.Serializable;

public class Image implements Serializable {
    public String file_path;
    public Integer width;
    public Integer height;

    /**
     * Like TMDB's image host the base is followed by the file path ("/x.jpg"). Without the
     * property it is the project's own server at its configured host and port.
     */
    public String getOriginalImage() {
        return System.getProperty("tmdb.image_url", "http://" + System.getProperty("server.host", "127.0.0.1")
                + ":" + System.getProperty("server.port", "18080") + "/t/p/original") + file_path;
    }
}
