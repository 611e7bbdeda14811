/*
 * Requests the favorite Movix list. The RequestMovixFavorite becomes the task data, and onExecute
 * sends the request string to MoviesService.favorite, with the reply typed as ResponseMovix.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestMovixFavorite;
import com.facebook.internal.app.hd.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixFavorite extends BaseTask<RequestMovixFavorite, Response, ResponseMovix> {

    public TaskMovixFavorite(RequestMovixFavorite requestMovixFavorite) {
        // Each task instance keeps the token that is current when the instance is built.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovixFavorite);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovix.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestMovixFavorite requestMovixFavorite, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // execute() blocks until the reply arrives, and throws if the network fails.
        return service.favorite(request).execute();
    }
}
