/*
 * Receives the result of the report task and passes it on to ReportFragment: a successful HTTP
 * response calls finishReport, while a non-success status or an error calls failReport.
 */
package com.facebook.internal.app.hd.ui.fragments;

import com.facebook.internal.app.hd.network.request.RequestReportMovix;
import com.facebook.internal.app.hd.network.task.TaskReportMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.response.BaseResponse;
import brameno.library.utils.Log;

import retrofit2.Response;

class ReportResultObserver extends BaseNetwork<RequestReportMovix, Response, BaseResponse>.SimpleObserver {
    final ReportFragment reportFragment;

    ReportResultObserver(ReportFragment fragment, TaskReportMovix task) {
        // SimpleObserver is an inner class of BaseNetwork, so it is constructed with the task as
        // its enclosing instance.
        task.super();
        reportFragment = fragment;
    }

    /**
     * An error keeps the sheet open and shows that the report failed.
     */
    @Override
    public void onError(Throwable e) {
        reportFragment.failReport();

        Log.i("LOG >> " + "onError" + " >> result : " + e);
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> " + "onNext" + " >> result : " + response);

        // Retrofit counts codes 200–299 as successful, so a 500 reply goes to failReport even
        // though onNext was called.
        if (response.isSuccessful()) {
            reportFragment.finishReport();
        } else {
            reportFragment.failReport();
        }
    }
}
