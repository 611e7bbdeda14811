/*
 * Handles the result of the configuration request started by TaskConfigIntentService. On a parsed
 * result it caches the server config, stores the ad settings, saves target messages, marks the
 * splash screen ready and schedules a database check, then may log a once-a-day review-tracking
 * event. The outcome is broadcast as sticky ConfigDataEventBus posts: onNext picks SUCCESS or
 * ERROR from the HTTP status, and onError posts ERROR with the exception attached. Every cache
 * write and scheduling call goes through the owning service's mContext.
 */
package com.facebook.internal.app.hd.services;

import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.eventbus.ConfigDataEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.request.RequestConfigPage;
import com.facebook.internal.app.hd.network.response.ResponseConfig;
import com.facebook.internal.app.hd.network.task.TaskConfig;
import com.facebook.internal.app.hd.work.DbWork;

import java.net.UnknownHostException;

import brameno.library.base.MyApplication;
import brameno.library.dao.TargetMessageDAO;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.model.CountryCode;
import brameno.library.model.SettingApp;
import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class ConfigObserver extends BaseNetwork<RequestConfigPage, Response, ResponseConfig>.SimpleObserver {
    /**
     * Owning service, kept only for its mContext, which every save and scheduling call below
     * needs.
     */
    final TaskConfigIntentService service;
    ConfigObserver(TaskConfigIntentService service, TaskConfig task) {
        // SimpleObserver is an inner class of BaseNetwork, so this qualified super call binds the
        // observer to the TaskConfig instance that will run it.
        task.super();
        this.service = service;
    }

    @Override
    public void onReceiveResult(RequestConfigPage request, Response rawResponse) throws Exception {
        // Kept first so the base handling of the raw response happens before getResponseObject is
        // read on the next line.
        super.onReceiveResult(request, rawResponse);
        ResponseConfig baseResponse = getResponseObject();
        Config config = baseResponse.getResult();
        Log.i("LOG >> onReceiveResult >> result : " + config.toPrettyJson());
        // The config is cached before the settings are updated, and the splash-ready flag is set
        // only on this success path, not in onError.
        Config.saveToCache(config);
        MyApplication.getSettingApp()
                .setAdConfigure(config.getAdConfigure())
                .setSplashScreenReady(true)
                .saveToCache(service.mContext);
        TargetMessageDAO.saveDataTargetMessageCache(service.mContext, config.getTargetMessage());
        DbWork.scheduleCheckNewDB(service.mContext);

        SettingApp settingApp = MyApplication.getSettingApp();
        // Needs both a new tracking day in settings and the server's review flag. The event is
        // logged and the day marked only when a non-empty country name is found; otherwise nothing
        // is saved, so a later config result can try again the same day.
        if (settingApp.isNewDayGoogleTrack() && config.getApp().isGoogleReview()) {
            CountryCode countryCode = CountryCodeUtil.getCountryCode(service.mContext);
            if (countryCode != null && !TextUtils.isEmpty(countryCode.getCountryName())) {
                CustomEvent customEvent = new CustomEvent("Google Review From Server")
                        .putCustomAttribute("Country", countryCode.getCountryName());
                Answers.getInstance().logCustom(customEvent);
                settingApp.setGoogleTrackToday().saveToCache(service.mContext);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // UnknownHostException, which is typical when there is no network or DNS, is kept out of
        // crash reporting, but it still produces the ERROR post below.
        if (!(e instanceof UnknownHostException)) {
            MyCrashlytics.logException(e);
        }
        // Sticky, so a screen that subscribes after this post still receives the latest error and
        // its exception.
        EventBus.getDefault().postSticky(ConfigDataEventBus.newInstance(EnumEventBus.ERROR).setException(e));
        Log.i("LOG >> onError >> result : " + e);
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        // Success is decided by the HTTP status alone, so for example a 404 reply posts ERROR even
        // though no exception was thrown.
        if (response.isSuccessful()) {
            EventBus.getDefault().postSticky(ConfigDataEventBus.newInstance(EnumEventBus.SUCCESS));
        } else {
            EventBus.getDefault().postSticky(ConfigDataEventBus.newInstance(EnumEventBus.ERROR));
        }
        // Posted whatever the status, so target-message listeners are notified after every reply.
        EventBus.getDefault().postSticky(new TargetMessageEventBus());
    }
}
