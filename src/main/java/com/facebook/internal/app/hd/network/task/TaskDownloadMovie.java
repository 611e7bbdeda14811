/*
 * Asks the server for a download entry. The given RequestDownloadMovie is stored as data, and
 * onExecute passes the request string to MoviesService.download, whose reply is typed as
 * ResponseDownloadMovie and carries a FilePlayer.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestDownloadMovie;
import com.facebook.internal.app.hd.network.response.ResponseDownloadMovie;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDownloadMovie extends BaseTask<RequestDownloadMovie, Response, ResponseDownloadMovie> {

    public TaskDownloadMovie(RequestDownloadMovie requestDownloadMovie) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestDownloadMovie);
    }

    @Override
    public Class<?> clazzResponse() {
        // Matches the third type argument given to BaseTask.
        return ResponseDownloadMovie.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestDownloadMovie requestDownloadMovie, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // A new service proxy is created from retrofit on every run.
        return service.download(request).execute();
    }
}
