// Stand-in for com.uwetrottmann.tmdb2.Tmdb (the app's fork of tmdb-java): a Retrofit client of the TMDB API at the base URL of the system property tmdb.base_url.
package com.uwetrottmann.tmdb2;

import com.uwetrottmann.tmdb2.services.MoviesService;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Without the property the client asks the project's own server (server.host, server.port),
 * never the public API. Callbacks run on the main thread, as Retrofit does on Android.
 */
public class Tmdb {

    private final String apiKey;
    private Retrofit retrofit;

    public Tmdb(String apiKey) {
        this.apiKey = apiKey;
    }

    private Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        HttpUrl url = chain.request().url().newBuilder().addQueryParameter("api_key", apiKey).build();
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("tmdb.base_url", "http://" + System.getProperty("server.host", "127.0.0.1")
                            + ":" + System.getProperty("server.port", "18080") + "/3/"))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public MoviesService moviesService() {
        return retrofit().create(MoviesService.class);
    }
}
