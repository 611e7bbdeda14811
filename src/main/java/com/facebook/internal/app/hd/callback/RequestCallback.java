/*
 * Base callback with empty default hooks for a request that yields data, a Retrofit Response and a
 * BaseResponse; subclasses override only what they need.
 */
package com.facebook.internal.app.hd.callback;

import io.reactivex.annotations.NonNull;

import brameno.library.network.response.BaseResponse;

import retrofit2.Response;

public abstract class RequestCallback<D, R extends Response, C extends BaseResponse> {
    public void onError(@NonNull Throwable throwable) {
    }

    public void onNext(@NonNull R response, C baseResponse) {
    }

    public void onReceiveResult(@NonNull D data, @NonNull R response, C baseResponse) {
    }
}
