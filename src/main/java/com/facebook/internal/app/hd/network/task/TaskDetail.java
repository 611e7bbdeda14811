/*
 * Loads one detail record. The caller's RequestDetail becomes the task data, and onExecute sends
 * the request string to MoviesService.detail, with the reply typed as ResponseDetail.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestDetail;
import com.facebook.internal.app.hd.network.response.ResponseDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the detail endpoint.
 */
public class TaskDetail extends BaseTask<RequestDetail, Response, ResponseDetail> {

    public TaskDetail(RequestDetail requestDetail) {
        // The header takes the token when the task is built, not when it runs.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestDetail);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestDetail requestDetail, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // Returns the raw Retrofit Response, and nothing here checks its status code.
        return service.detail(request).execute();
    }
}
