package com.facebook.internal.app.hd.ui.fragments;

import com.facebook.internal.app.hd.network.request.RequestReportMovix;
import com.facebook.internal.app.hd.network.task.TaskReportMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.response.BaseResponse;
import brameno.library.utils.Log;

import retrofit2.Response;

/**
 * Inner-class observer of the task's BaseNetwork; task.super() binds it to that outer instance.
 */
class ReportResultObserver extends BaseNetwork<RequestReportMovix, Response, BaseResponse>.SimpleObserver {
    final ReportFragment reportFragment;

    ReportResultObserver(ReportFragment fragment, TaskReportMovix task) {
        task.super();
        reportFragment = fragment;
    }

    /**
     * An error finishes the report the same way as success, so the user sees no failure.
     */
    @Override
    public void onError(Throwable e) {
        reportFragment.finishReport();

        Log.i("LOG >> " + "onError" + " >> result : " + e);
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> " + "onNext" + " >> result : " + response);

        reportFragment.finishReport();
    }
}
