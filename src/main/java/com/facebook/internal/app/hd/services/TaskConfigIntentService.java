/*
 * Background intent service that first makes sure the local database is initialized, then starts
 * the config request. ConfigObserver handles that request's result. start catches and logs an
 * IllegalStateException from startService, so the caller does not crash.
 */
package com.facebook.internal.app.hd.services;

import android.content.Context;
import android.content.Intent;

import com.facebook.internal.app.hd.base.MyApplication;
import com.facebook.internal.app.hd.network.task.TaskConfig;
import com.facebook.internal.app.hd.work.DbWork;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.utils.Log;

public class TaskConfigIntentService extends BaseIntentService {

    private CompositeDisposable disposables = new CompositeDisposable();

    public TaskConfigIntentService() {
        super(TaskConfigIntentService.class.getSimpleName());
    }

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, TaskConfigIntentService.class));
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The database is initialized before the request starts, and only when the preference says
        // it has not been set up yet.
        if (!MyApplication.getDatabasePreference().isInitedLocalDB())
            DbWork.initLocalDatabase(mContext);
        TaskConfig taskConfig = new TaskConfig();
        // The observer gets this service for its context and is bound to the same task instance it
        // subscribes to.
        disposables.add(taskConfig.start(new ConfigObserver(this, taskConfig)));
    }
}
