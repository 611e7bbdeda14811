/*
 * Fetches a list of Movix entries selected by ids. The RequestMovixByIds is stored as data, and
 * the request string handed to onExecute goes to MoviesService.getMovix.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestMovixByIds;
import com.facebook.internal.app.hd.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixByIds extends BaseTask<RequestMovixByIds, Response, ResponseMovix> {

    public TaskMovixByIds(RequestMovixByIds requestMovixByIds) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovixByIds);
    }

    @Override
    public Class<?> clazzResponse() {
        // Shares ResponseMovix with the favorite and file download tasks, so each of these replies
        // is read into a List of Movix.
        return ResponseMovix.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestMovixByIds requestMovixByIds, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // Retrofit's execute() returns normally for a non-2xx status, so error replies also arrive
        // as a Response.
        return service.getMovix(request).execute();
    }
}
