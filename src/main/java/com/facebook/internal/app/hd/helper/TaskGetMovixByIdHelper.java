/*
 * Fetches movies by id over the network and fans the result out. Each successful non-empty result
 * is written to the database through MovixDatabaseHelper. When the tag names SplashScreenActivity,
 * a MovixByDeepLinkEventBus event carrying success or error is also posted on the default
 * EventBus. An optional RequestCallback is forwarded every result, error and onNext, whatever the
 * tag. The request starts as soon as execute subscribes the observer.
 */
package com.facebook.internal.app.hd.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.callback.RequestCallback;
import com.facebook.internal.app.hd.eventbus.MovixByDeepLinkEventBus;
import com.facebook.internal.app.hd.network.request.RequestMovixByIds;
import com.facebook.internal.app.hd.network.response.ResponseMovix;
import com.facebook.internal.app.hd.network.task.TaskMovixByIds;
import com.facebook.internal.app.hd.ui.activities.SplashScreenActivity;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class TaskGetMovixByIdHelper {
    public static void execute(@NonNull Context context,
                               @NonNull RequestMovixByIds requestMovixByIds,
                               @Nullable String tag,
                               @Nullable RequestCallback<RequestMovixByIds, Response, ResponseMovix> requestCallback) {

        // The disposable is never cleared here.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        TaskMovixByIds taskMovixByIds = new TaskMovixByIds(requestMovixByIds);

        // start subscribes the observer and begins the request; the returned disposable is only
        // collected.
        compositeDisposable.add(taskMovixByIds.start(taskMovixByIds.new SimpleObserver() {
            @Override
            public void onReceiveResult(RequestMovixByIds request, Response response) throws Exception {
                // The base handling runs first, before getResponseObject is read below.
                super.onReceiveResult(request, response);
                if (response.isSuccessful()) {
                    ResponseMovix data = getResponseObject();
                    // If the response is unsuccessful or carries no result, nothing is saved and
                    // no splash event is posted. The callback below still runs.
                    if (data != null && data.getResult() != null) {
                        MovixDatabaseHelper.execute(data.getResult());

                        // The tag is compared with the simple class name. For example,
                        // "SplashScreenActivity" matches, while a null, empty or other tag posts
                        // no deep-link event.
                        if(!TextUtils.isEmpty(tag)) {
                            if (tag.equals(SplashScreenActivity.class.getSimpleName())) {
                                MovixByDeepLinkEventBus movixByDeepLinkEventBus = new MovixByDeepLinkEventBus(EnumEventBus.SUCCESS, data.getResult());
                                EventBus.getDefault().post(movixByDeepLinkEventBus);
                            }
                        }
                    }
                }
                // The callback gets the parsed object even for unsuccessful responses, so it may
                // be null there.
                if (requestCallback != null) {
                    requestCallback.onReceiveResult(request, response, getResponseObject());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(e);
                // On failure, the splash screen receives an ERROR event with a null list, so
                // whatever is waiting on it is still told the request ended.
                if(!TextUtils.isEmpty(tag)) {
                    if (tag.equals(SplashScreenActivity.class.getSimpleName())) {
                        MovixByDeepLinkEventBus movixByDeepLinkEventBus = new MovixByDeepLinkEventBus(EnumEventBus.ERROR, null);
                        EventBus.getDefault().post(movixByDeepLinkEventBus);
                    }
                }
                if (requestCallback != null) {
                    requestCallback.onError(e);
                }
            }

            @Override
            public void onNext(Response response) {
                // onNext only forwards to the callback and posts no event.
                if (requestCallback != null) {
                    requestCallback.onNext(response, getResponseObject());
                }
            }
        }));
    }
}
