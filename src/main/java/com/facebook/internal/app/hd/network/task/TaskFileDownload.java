/*
 * Fetches from a URL held in the request object instead of a fixed endpoint, using
 * MoviesService.downloadFileWithDynamicUrlSync, and gives ResponseMovix as the reply type.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestFileDownload;
import com.facebook.internal.app.hd.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskFileDownload extends BaseTask<RequestFileDownload, Response, ResponseMovix> {

    public TaskFileDownload(RequestFileDownload requestFileDownload) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestFileDownload);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovix.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestFileDownload requestFileDownload, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // The request string is not used here. The URL comes from requestFileDownload.getUrl(), so
        // a null request object fails before any call is made.
        return service.downloadFileWithDynamicUrlSync(requestFileDownload.getUrl()).execute();
    }
}
