package com.facebook.internal.app.hd.network.request;

public class RequestConfigPage extends BaseParam {
}
