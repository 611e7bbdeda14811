/*
 * Runs a one-off check of the TV home endpoint from a background service: start() launches the
 * service, onHandleIntent first makes sure the local database is set up, and then it fires
 * TaskTvSeriesHome. The observer only logs each outcome, and the parsed body is read from the task
 * once the HTTP status is successful. The subscription is kept in compositeDisposable.
 */
package com.facebook.internal.app.tv.services;

import android.content.Context;
import android.content.Intent;

import com.facebook.internal.app.hd.base.MyApplication;
import com.facebook.internal.app.hd.work.DbWork;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesHome;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesHome;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.utils.Log;

import retrofit2.Response;

public class TestApiTVIntentService extends BaseIntentService {

    public TestApiTVIntentService() {
        super(TestApiTVIntentService.class.getSimpleName());
    }

    /**
     * On Android, startService can throw IllegalStateException when a background start is not
     * allowed, so that case is logged and swallowed rather than crashing the caller.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, TestApiTVIntentService.class);
            context.startService(intent);
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    /**
     * Holds the subscription returned by task.start, so it can be disposed as a group.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onHandleIntent(Intent intent) {
        // Local database setup runs once, guarded by the preference flag, before any API call.
        if (!MyApplication.getDatabasePreference().isInitedLocalDB()) {
            DbWork.initLocalDatabase(mContext);
        }
        testStartApiTV();
    }

    /**
     * The observer is an inner instance of this task (task.new), which lets it read the task's
     * parsed body.
     */
    private void testStartApiTV() {
        TaskTvSeriesHome task = new TaskTvSeriesHome();
        compositeDisposable.add(task.start(task.new SimpleObserver() {
            @Override
            public void onError(Throwable e) {
                Log.i("LOG >> onError >> result : " + e);
            }

            @Override
            public void onNext(Response result) {
                Log.i("LOG >> onNext >> result : " + result);
                // Retrofit counts HTTP 200 to 299 as successful, and only then is the parsed
                // ResponseTvSeriesHome fetched and logged. Other status codes log just the raw
                // response.
                if (result.isSuccessful()) {
                    ResponseTvSeriesHome body = getResponseObject();
                    Log.i(body);
                }
            }
        }));
    }
}
