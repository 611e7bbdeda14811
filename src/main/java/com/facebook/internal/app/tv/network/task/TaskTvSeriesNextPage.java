/*
 * Wraps the call that fetches a further page of TV series as a BaseTask, storing a
 * RequestTvSeriesNextPage and sending nextPage synchronously with the token header taken at
 * construction.
 */
package com.facebook.internal.app.tv.network.task;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.adapter.TvSeriesService;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesNextPage;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesGroupDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Retrofit;

public class TaskTvSeriesNextPage extends BaseTask<BaseParam, retrofit2.Response, ResponseTvSeriesGroupDetail> {

    /**
     * A RequestTvSeriesNextPage is stored as the BaseParam data, so it must be a BaseParam
     * subtype.
     */
    public TaskTvSeriesNextPage(RequestTvSeriesNextPage data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected retrofit2.Response onExecute(Retrofit retrofit, BaseParam data, String header) throws Exception {
        return retrofit.create(TvSeriesService.class).nextPage(header).execute();
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesGroupDetail.class;
    }
}
