package brameno.library.network.task;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import brameno.library.base.MyApplication;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * A task calls the server on the application's base URL. The request string handed to onExecute
 * is the JSON object of the header fields with the data under "data".
 */
public abstract class BaseTask<D, R extends Response, C extends BaseResponse> extends BaseNetwork<D, R, C> {

    private static final OkHttpClient client = new OkHttpClient();

    private final HttpHeader header;
    private D data;

    public BaseTask(HttpHeader header) {
        this.header = header;
    }

    public void setData(D data) {
        this.data = data;
    }

    protected abstract R onExecute(Retrofit retrofit, D data, String request) throws Exception;

    /**
     * Runs the call on an io thread and reports to the observer, which is also the returned
     * Disposable.
     */
    public Disposable start(SimpleObserver observer) {
        final D data = this.data;
        Gson gson = MyApplication.getGson();
        JsonObject json = gson.toJsonTree(header).getAsJsonObject();
        json.add("data", gson.toJsonTree(data));
        final String request = json.toString();
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(((MyApplication) MyApplication.mContext.getApplicationContext()).getBaseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return Observable.fromCallable(() -> {
            R response = onExecute(retrofit, data, request);
            observer.onReceiveResult(data, response);
            return response;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}
