/*
 * Asks for play data for one movie id. The id is sent as the request string to MoviesService.play,
 * and the reply is typed as ResponsePlay, whose data is a Play.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestPlay;
import com.facebook.internal.app.hd.network.response.ResponsePlay;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Requests play data. The constructor wraps the movie id into a RequestPlay.
 */
public class TaskPlay extends BaseTask<RequestPlay, Response, ResponsePlay> {

    public TaskPlay(String movixId) {
        // The token header is fixed at construction, so a task built before a token change still
        // sends the old token.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestPlay(movixId));
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponsePlay.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestPlay requestPlay, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // Lets whatever execute() throws, such as an IOException on a failed connection, propagate
        // to the base task.
        return service.play(request).execute();
    }
}
