/*
 * Registers the device token with the server and fetches a config when none is loaded, running on
 * a background intent or directly through the static register. The two requests are independent,
 * and both subscriptions go into the CompositeDisposable the caller passes in. The new-token flag
 * is cleared only after a successful registration reply, so a failed or errored attempt leaves it
 * set for the next run. The config fetch here only caches the config and its ad settings; unlike
 * ConfigObserver, it posts no events.
 */
package com.facebook.internal.app.hd.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.request.RequestConfigPage;
import com.facebook.internal.app.hd.network.response.ResponseConfig;
import com.facebook.internal.app.hd.network.task.TaskConfig;
import com.facebook.internal.app.hd.network.task.TaskRegisterToken;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.base.MyApplication;
import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

import retrofit2.Response;

public class RegisterTokenIntentService extends BaseIntentService {

    /**
     * Collects the subscriptions of the requests started from onHandleIntent.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public RegisterTokenIntentService() {
        super(RegisterTokenIntentService.class.getSimpleName());
    }

    /**
     * Callable from outside the service with any context and disposable container; each request it
     * starts is added to that container.
     */
    public static void register(final Context context, CompositeDisposable disposables) {
        final SettingApp settingApp = MyApplication.getSettingApp();
        // Both are required: the new-token flag and a non-empty stored token. For example, a
        // flagged setting with an empty token skips registration.
        if (settingApp.isOnNewToken() && !TextUtils.isEmpty(settingApp.getDeviceToken())) {
            TaskRegisterToken taskRegisterToken = new TaskRegisterToken();
            // The observer is an inner class of TaskRegisterToken, so it is created through that
            // task instance.
            disposables.add(taskRegisterToken.start(taskRegisterToken.new SimpleObserver() {
                @Override
                public void onReceiveResult(RequestConfigPage request, Response rawResponse) throws Exception {
                    super.onReceiveResult(request, rawResponse);
                    // Only a successful status clears the flag and saves it, so a rejected
                    // registration is tried again the next time register runs.
                    if (rawResponse.isSuccessful()) {
                        settingApp.setOnNewToken(false);
                        settingApp.saveToCache(context);
                    }
                    Log.i("LOG >> baseResponse >> " + getResponseObject());
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged, and the new-token flag stays set.
                    Log.i("LOG >> onError >> result : " + e);
                }

                @Override
                public void onNext(Response response) {
                    Log.i("LOG >> onNext >> result : " + response);
                }
            }));
        }

        // A null instance means no config is loaded yet. This fetch does not mark the splash
        // screen ready, save target messages or post events.
        Config config = Config.getInstance();
        if (config == null) {
            TaskConfig taskConfig = new TaskConfig();
            disposables.add(taskConfig.start(taskConfig.new SimpleObserver() {
                @Override
                public void onReceiveResult(RequestConfigPage request, Response rawResponse) throws Exception {
                    super.onReceiveResult(request, rawResponse);
                    ResponseConfig baseResponse = getResponseObject();
                    Config config = baseResponse.getResult();
                    Log.i("LOG >> onReceiveResult >> result : " + config.toPrettyJson());
                    Config.saveToCache(config);
                    MyApplication.getSettingApp()
                            .setAdConfigure(config.getAdConfigure())
                            .saveToCache(context);
                }
            }));
        }
    }

    public static void start(Context context) {
        try {
            // On newer Android versions, startService can throw IllegalStateException while the
            // app is in the background; it is caught and logged, so the caller keeps running and
            // the service simply does not start.
            context.startService(new Intent(context, RegisterTokenIntentService.class));
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Uses the service's own context and disposable container.
        register(mContext, disposables);
    }
}
