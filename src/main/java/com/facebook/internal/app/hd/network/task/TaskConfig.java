/*
 * Fetches the config payload. The constructor supplies an empty RequestConfigPage and a token
 * header, and onExecute calls MoviesService.config synchronously, with the reply typed as
 * ResponseConfig.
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

public class TaskConfig extends BaseTask<RequestConfigPage, Response, ResponseConfig> {

    public TaskConfig() {
        // The token is read once, here, so this task does not see a token that is set after it is
        // built.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestConfigPage());
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseConfig.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestConfigPage requestConfigPage, String request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // An IOException from execute() is not caught here and propagates through the throws
        // clause.
        return service.config(request).execute();
    }
}
