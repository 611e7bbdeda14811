/*
 * Reports a Movix entry. The RequestReportMovix is stored as data, onExecute sends the request
 * string to MoviesService.reportMovix, and the reply is read only as BaseResponse.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestReportMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskReportMovix extends BaseTask<RequestReportMovix, Response, BaseResponse> {

    public TaskReportMovix(RequestReportMovix requestReportMovix) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestReportMovix);
    }

    @Override
    public Class<?> clazzResponse() {
        // There is no payload class, so only the BaseResponse fields are filled.
        return BaseResponse.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestReportMovix requestReportMovix, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // A new MoviesService proxy is created from retrofit on each run.
        return service.reportMovix(request).execute();
    }
}
