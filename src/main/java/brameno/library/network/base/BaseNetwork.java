package brameno.library.network.base;

import io.reactivex.observers.DisposableObserver;

import brameno.library.base.MyApplication;
import brameno.library.network.response.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A server call sending data D, answered by the raw retrofit response R, whose body is parsed into
 * C (the class named by clazzResponse).
 */
public abstract class BaseNetwork<D, R extends Response, C extends BaseResponse> {

    /**
     * The device's push token, sent with every request; register hands it to the server.
     */
    public static String getToken() {
        return MyApplication.getSettingApp().getDeviceToken();
    }

    public abstract Class<?> clazzResponse();

    /**
     * Observer of one call. onReceiveResult runs on the worker thread with the raw response, then
     * onNext (any HTTP status) or onError runs on the main thread.
     */
    public class SimpleObserver extends DisposableObserver<R> {

        private C responseObject;

        /**
         * Parses the body of a successful response into clazzResponse(); otherwise the response
         * object stays null.
         */
        @SuppressWarnings("unchecked")
        public void onReceiveResult(D data, R response) throws Exception {
            Object body = response.body();
            if (body != null) {
                String json = body instanceof ResponseBody ? ((ResponseBody) body).string() : body.toString();
                responseObject = (C) MyApplication.getGson().fromJson(json, clazzResponse());
            }
        }

        public C getResponseObject() {
            return responseObject;
        }

        @Override
        public void onNext(R response) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
