/*
 * Wraps the TV-series play call as a BaseTask typed directly on RequestTvSeriesPlay, built from a
 * film id and sent synchronously with the token header taken at construction.
 */
package com.facebook.internal.app.tv.network.task;

import com.facebook.internal.app.tv.network.adapter.TvSeriesService;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesPlay;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesPlay;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Retrofit;

public class TaskTvSeriesPlay extends BaseTask<RequestTvSeriesPlay, retrofit2.Response, ResponseTvSeriesPlay> {

    /**
     * The id is wrapped into a RequestTvSeriesPlay, and the header holds the token current at
     * construction.
     */
    public TaskTvSeriesPlay(String id_film) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestTvSeriesPlay(id_film));
    }

    @Override
    protected retrofit2.Response onExecute(Retrofit retrofit, RequestTvSeriesPlay data, String header) throws Exception {
        return retrofit.create(TvSeriesService.class).play(header).execute();
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesPlay.class;
    }
}
