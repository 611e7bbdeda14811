/*
 * Wraps the TV-series search call as a BaseTask, storing the search request as its data and
 * sending search synchronously with the token header captured at construction.
 */
package com.facebook.internal.app.tv.network.task;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.adapter.TvSeriesService;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesSearch;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesGroupDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Retrofit;

public class TaskTvSeriesSearch extends BaseTask<BaseParam, retrofit2.Response, ResponseTvSeriesGroupDetail> {

    /**
     * RequestTvSeriesSearch is stored as the BaseParam data, so it must extend BaseParam.
     */
    public TaskTvSeriesSearch(RequestTvSeriesSearch param) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(param);
    }

    @Override
    protected retrofit2.Response onExecute(Retrofit retrofit, BaseParam data, String header) throws Exception {
        return retrofit.create(TvSeriesService.class).search(header).execute();
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesGroupDetail.class;
    }
}
