// Stand-in for Google Play's in-app billing service (package com.android.vending, action com.android.vending.billing.InAppBillingService.BIND), which anjlab's BillingProcessor binds to: it answers unpaid.
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Nothing is owned and a purchase flow ends cancelled, so nothing is ever bought. Only a test may
 * call {@link #setOwnedProducts} to have in-app products answered as owned.
 */
public class InAppBillingService extends Service {

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final Set<String> owned = new LinkedHashSet<>();

    /**
     * For tests only: the in-app products answered as owned; no argument means none.
     */
    public static synchronized void setOwnedProducts(String... productIds) {
        owned.clear();
        owned.addAll(Arrays.asList(productIds));
    }

    private static synchronized List<String> owned() {
        return new ArrayList<>(owned);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private static int supported(String type) {
        return "inapp".equals(type) || "subs".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    private static Bundle buy(String sku, String type) {
        return response("inapp".equals(type) && owned().contains(sku) ? RESULT_ITEM_ALREADY_OWNED : RESULT_USER_CANCELED);
    }

    private static String token(String packageName, String sku) {
        return "token." + packageName + "." + sku;
    }

    private static Bundle purchases(String packageName, String type) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        // Only in-app products read the owned set, so subscriptions are never listed as owned.
        for (String sku : "inapp".equals(type) ? owned() : new ArrayList<String>()) {
            JsonObject purchase = new JsonObject();
            purchase.addProperty("orderId", "GPA." + sku);
            purchase.addProperty("packageName", packageName);
            purchase.addProperty("productId", sku);
            // The time is that of this query, not of the purchase as Play reports it, so it
            // differs on each call.
            purchase.addProperty("purchaseTime", System.currentTimeMillis());
            purchase.addProperty("purchaseState", 0);
            purchase.addProperty("purchaseToken", token(packageName, sku));
            skus.add(sku);
            data.add(purchase.toString());
            // Each signature is empty, where Play returns a signature of the purchase data.
            signatures.add("");
        }
        // No INAPP_CONTINUATION_TOKEN is put, so the list is a single page, where Play may split
        // it across calls.
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IInAppBillingService.Stub() {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return supported(type);
            }

            /**
             * Every product asked for is listed, under its id, without a price.
             */
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                ArrayList<String> details = new ArrayList<>();
                for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("productId", sku);
                    detail.addProperty("type", type);
                    detail.addProperty("title", sku);
                    details.add(detail.toString());
                }
                Bundle bundle = response(RESULT_OK);
                bundle.putStringArrayList("DETAILS_LIST", details);
                return bundle;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                return buy(sku, type);
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                return purchases(packageName, type);
            }

            @Override
            public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                for (String sku : owned()) {
                    if (token(packageName, sku).equals(purchaseToken)) {
                        synchronized (InAppBillingService.class) {
                            owned.remove(sku);
                        }
                        return RESULT_OK;
                    }
                }
                return RESULT_ITEM_NOT_OWNED;
            }

            @Override
            public int stub(int apiVersion, String packageName, String type) {
                return supported(type);
            }

            @Override
            public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
                return buy(newSku, type);
            }

            @Override
            public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
                return buy(sku, type);
            }

            @Override
            public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
                return purchases(packageName, type);
            }

            @Override
            public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
                return supported(type);
            }
        };
    }
}
