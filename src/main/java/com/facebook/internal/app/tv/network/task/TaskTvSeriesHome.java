/*
 * Wraps the TV-series home call as a BaseTask that needs no caller input: it builds its own
 * BaseParam and sends the home request synchronously, with the token header captured at
 * construction.
 */
package com.facebook.internal.app.tv.network.task;

import com.facebook.internal.app.hd.network.request.BaseParam;
import com.facebook.internal.app.tv.network.adapter.TvSeriesService;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesHome;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Retrofit;

public class TaskTvSeriesHome extends BaseTask<BaseParam, retrofit2.Response, ResponseTvSeriesHome> {

    public TaskTvSeriesHome() {
        super(new HttpHeader(BaseNetwork.getToken()));
        // A fresh default BaseParam is used, and its installed-apps entry is set to null on the
        // device block before it is stored as this task's data.
        BaseParam param = new BaseParam();
        param.getDevice().setInstalledApps(null);
        setData(param);
    }

    @Override
    protected retrofit2.Response onExecute(Retrofit retrofit, BaseParam data, String header) throws Exception {
        return retrofit.create(TvSeriesService.class).home(header).execute();
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesHome.class;
    }
}
