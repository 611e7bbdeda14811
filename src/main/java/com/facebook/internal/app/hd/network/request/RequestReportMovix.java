package com.facebook.internal.app.hd.network.request;

import com.facebook.internal.app.hd.network.model.ReportMovix;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestReportMovix extends BaseParam {

    @SerializedName("report")
    private ReportMovix report;
}
