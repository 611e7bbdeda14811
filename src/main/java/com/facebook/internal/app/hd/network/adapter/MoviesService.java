package com.facebook.internal.app.hd.network.adapter;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every endpoint takes and returns a raw string body, as in TvSeriesService; only the database
 * download is a streamed GET on the URL given by the config.
 */
public interface MoviesService {

    @POST("movie/config")
    Call<String> config(@Body String requestBody);

    @POST("movie/register")
    Call<String> register(@Body String requestBody);

    @POST("movie/detail")
    Call<String> detail(@Body String requestBody);

    @POST("movie/play")
    Call<String> play(@Body String requestBody);

    @POST("movie/download")
    Call<String> download(@Body String requestBody);

    @POST("movie/byIds")
    Call<String> getMovix(@Body String requestBody);

    @POST("movie/favorite")
    Call<String> favorite(@Body String requestBody);

    @POST("movie/purchased")
    Call<String> purchased(@Body String requestBody);

    @POST("movie/report")
    Call<String> reportMovix(@Body String requestBody);

    @POST("movie/trailer")
    Call<String> trailer(@Body String requestBody);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
