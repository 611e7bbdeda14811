/*
 * Retrofit interface for the TV series endpoints. Each method POSTs a raw string body to a path
 * under "tv/" relative to the base URL and returns the response as a String, so callers encode
 * requests and decode replies.
 */
package com.facebook.internal.app.tv.network.adapter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TvSeriesService {

	@POST("tv/home")
	Call<String> home(@Body String requestBody);

	@POST("tv/nextPage")
	Call<String> nextPage(@Body String requestBody);

	@POST("tv/detail")
	Call<String> detail(@Body String requestBody);

	@POST("tv/search")
	Call<String> search(@Body String requestBody);

	@POST("tv/play")
	Call<String> play(@Body String requestBody);

}
