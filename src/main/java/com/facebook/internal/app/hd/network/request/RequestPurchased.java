package com.facebook.internal.app.hd.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.model.BillingProduct;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RequestPurchased extends BaseParam {

    @SerializedName("product")
    private BillingProduct product;
}
