/*
 * Registers with the server using an empty RequestConfigPage. It has the same request and reply
 * types as TaskConfig but calls MoviesService.register instead of config.
 */
package com.facebook.internal.app.hd.network.task;

import com.facebook.internal.app.hd.network.adapter.MoviesService;
import com.facebook.internal.app.hd.network.request.RequestConfigPage;
import com.facebook.internal.app.hd.network.response.ResponseConfig;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskRegisterToken extends BaseTask<RequestConfigPage, Response, ResponseConfig> {

    public TaskRegisterToken() {
        // The header is built from the token that is current when the task is constructed.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestConfigPage());
    }

    @Override
    public Class<?> clazzResponse() {
        // The reply is parsed as ResponseConfig, so its getResult returns a Config.
        return ResponseConfig.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestConfigPage requestConfigPage, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // execute() is blocking.
        return service.register(request).execute();
    }
}
