/*
 * Sends a purchase record to MoviesService.purchased. The reply is read only as a plain
 * BaseResponse, because no payload type is declared.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestPurchased;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPurchased extends BaseTask<RequestPurchased, Response, BaseResponse> {

    public TaskPurchased(RequestPurchased requestPurchased) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestPurchased);
    }

    @Override
    public Class<?> clazzResponse() {
        // BaseResponse itself, so any "data" in the reply is left unmapped.
        return BaseResponse.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestPurchased requestPurchased, String token) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        Response response = service.purchased(token).execute();
        return response;
    }
}
