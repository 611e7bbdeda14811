/*
 * Fetches trailers. The RequestTrailer is stored as data, onExecute passes the request string to
 * MoviesService.trailer, and the reply is typed as ResponseTrailer, which holds a List of Trailer.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestTrailer;
import com.facebook.internal.app.hd.network.response.ResponseTrailer;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTrailer extends BaseTask<RequestTrailer, Response, ResponseTrailer> {

    public TaskTrailer(RequestTrailer requestTrailer) {
        super(new HttpHeader(BaseNetwork.getToken()));
        // The token is read once, when the task is built.
        setData(requestTrailer);
    }

    @Override
    public Class<?> clazzResponse() {
        // Must stay in step with the third type argument of BaseTask.
        return ResponseTrailer.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestTrailer requestTrailer, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // This is a synchronous call.
        return service.trailer(request).execute();
    }
}
