/*
 * Wraps the TV-series detail call as a BaseTask: the constructor stores a token header and the
 * request, and onExecute sends the call synchronously through TvSeriesService.
 */
package com.facebook.internal.app.tv.network.task;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.adapter.TvSeriesService;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesDetail;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Retrofit;

public class TaskTvSeriesDetail extends BaseTask<BaseParam, retrofit2.Response, ResponseTvSeriesDetail> {

    /**
     * The header is built from whatever token BaseNetwork holds when the task is constructed, not
     * when it runs.
     */
    public TaskTvSeriesDetail(RequestTvSeriesDetail data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected retrofit2.Response onExecute(Retrofit retrofit, BaseParam data, String header) throws Exception {
        return retrofit.create(TvSeriesService.class).detail(header).execute();
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesDetail.class;
    }
}
