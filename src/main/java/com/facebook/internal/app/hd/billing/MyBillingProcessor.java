/*
 * Wraps a BillingProcessor from the anjlab in-app billing library and turns its callbacks into app
 * state. The constructor builds and initializes the processor only when the billing service is
 * available and Config is loaded; otherwise the field stays null and the public entry points do
 * nothing. A purchase starts in onClickedBillingProduct, its result is passed in through
 * handleActivityResult, and the library then calls onProductPurchased or onBillingError.
 * grantProduct maps a store product id to a configured product key, sets the matching BillingUser
 * flag, saves it and posts sticky EventBus events; onBillingInitialized rebuilds those flags from
 * owned products.
 */
package com.facebook.internal.app.hd.billing;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.constant.BillingConst;
import com.facebook.internal.app.hd.dao.BillingUser;
import com.facebook.internal.app.hd.eventbus.BillingPurchasedEventBus;
import com.facebook.internal.app.hd.eventbus.RefreshFragmentEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.services.PurchasedIntentService;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import king.lion.hd.R;

import brameno.library.base.MyApplication;
import brameno.library.model.Billing;
import brameno.library.model.BillingProduct;
import brameno.library.model.CountryCode;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class MyBillingProcessor implements BillingProcessor.IBillingHandler {

    /**
     * Null when the billing service is unavailable or Config is missing, which is why
     * handleActivityResult, onClickedBillingProduct, onPurchaseHistoryRestored and release check
     * it first.
     */
    private BillingProcessor mBillingProcessor;

    public MyBillingProcessor() {
        Config config = Config.getInstance();
        if (!BillingProcessor.isIabServiceAvailable(MyApplication.mContext) || config == null) {
            return;
        }
        // With no billing section in the config the processor is still created, just with a null
        // license key.
        String licensekey = config.getBilling() == null ? null : config.getBilling().getApiKey();
        // The field is assigned before initialize() runs, so callbacks such as
        // onBillingInitialized that use it find it set.
        mBillingProcessor = new BillingProcessor(MyApplication.mContext, licensekey, this);
        mBillingProcessor.initialize();
    }

    /**
     * Scans the configured products for one whose id equals productId and switches on that entry's
     * map key. For example, with products {"export" -> product with id p1}, grantProduct("p1")
     * sets the export flag, saves, posts a sticky refresh and returns that entry. Returns null
     * when no id matches or the matching key is neither constant, in which case the loop simply
     * continues.
     */
    private Map.Entry<String, BillingProduct> grantProduct(String productId) {
        Billing config = Config.getInstance().getBilling();
        if (config.getProducts() != null) {
            for (Map.Entry<String, BillingProduct> entry : config.getProducts().entrySet()) {
                if (entry.getValue().getId().equals(productId)) {
                    switch (entry.getKey()) {
                        case BillingConst.DISABLED_AD: {
                            BillingUser.getInstance().setDisabledAd(true);
                            BillingUser.getInstance().save();
                            // Posted sticky so a subscriber that registers after the grant still
                            // receives the latest refresh.
                            EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
                            return entry;
                        }
                        case BillingConst.EXPORT: {
                            BillingUser.getInstance().setExport(true);
                            BillingUser.getInstance().save();
                            EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
                            return entry;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns false when there is no processor, so the caller treats the activity result as not
     * handled by billing.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (mBillingProcessor == null) return false;
        return mBillingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Codes not listed below leave the message empty, so only the number is logged; the
        // Throwable is not logged.
        String message = "";
        switch (errorCode) {
            case Constants.BILLING_RESPONSE_RESULT_OK: {
                message = "BILLING_RESPONSE_RESULT_OK";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_USER_CANCELED: {
                message = "BILLING_RESPONSE_RESULT_USER_CANCELED";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE: {
                message = "BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: {
                message = "BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE: {
                message = "BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_DEVELOPER_ERROR: {
                message = "BILLING_RESPONSE_RESULT_DEVELOPER_ERROR";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_ERROR: {
                message = "BILLING_RESPONSE_RESULT_ERROR";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED: {
                message = "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED";
                break;
            }
            case Constants.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED: {
                message = "BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED";
                break;
            }
        }
        Log.i("onBillingError -> errorCode : " + errorCode + "    ->   " + message);
    }

    @Override
    public void onBillingInitialized() {
        Log.i("onBillingInitialized");
        Log.i("onBillingInitialized -> Product : " + mBillingProcessor.listOwnedProducts());
        Log.i("onBillingInitialized -> Subscription : " + mBillingProcessor.listOwnedSubscriptions());
        // Both flags are cleared and saved before re-granting, so after start-up only products the
        // library lists as owned keep their flag. Subscriptions are only logged here, never
        // granted.
        BillingUser.getInstance().setDisabledAd(false);
        BillingUser.getInstance().setExport(false);
        BillingUser.getInstance().save();
        for (String productId : mBillingProcessor.listOwnedProducts()) {
            // The id passed on comes from the listing details rather than the loop variable.
            Map.Entry<String, BillingProduct> entry = grantProduct(mBillingProcessor.getPurchaseListingDetails(productId).productId);
            if (entry != null) {
                // grantProduct already posted a refresh for each match; this adds a purchase event
                // per granted product, and one more refresh follows the loop.
                EventBus.getDefault().postSticky(new BillingPurchasedEventBus(entry.getKey(), entry.getValue()));
            }
        }
        EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
    }

    public void onClickedBillingProduct(Activity activity, BillingProduct billingProduct) {
        // Logs before the null check, so the click is recorded even when billing is unavailable.
        Log.i(billingProduct);
        if (mBillingProcessor == null) return;
        // Types other than "product" and "subscription" fall through the switch and start no flow.
        switch (billingProduct.getType()) {
            case "product": {
                mBillingProcessor.purchase(activity, billingProduct.getId());
                break;
            }
            case "subscription": {
                mBillingProcessor.subscribe(activity, billingProduct.getId());
                break;
            }
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Log.i("onProductPurchased -> productId : " + productId + "   ->   " + details);
        Map.Entry<String, BillingProduct> entry = grantProduct(productId);
        // The toast is shown even when the product id matches no configured product.
        Toasty.info(MyApplication.mContext, R.string.purchased_message, Toast.LENGTH_LONG).show();
        if (entry != null) {
            // Only a matched product starts the service, posts the purchase event and sends the
            // custom analytics event, which carries the same event name for every key, with the
            // country name as its one attribute.
            PurchasedIntentService.start(MyApplication.mContext, entry.getValue());
            EventBus.getDefault().postSticky(new BillingPurchasedEventBus(entry.getKey(), entry.getValue()));
            CountryCode countryCode = CountryCodeUtil.getCountryCode(MyApplication.mContext);
            Answers.getInstance().logCustom(new CustomEvent("User purchased Disabled Ad").putCustomAttribute("Country", countryCode.getCountryName()));
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Only logs the restored lists; flags are not re-granted here.
        if (mBillingProcessor != null) {
            Log.i("onPurchaseHistoryRestored -> Product : " + mBillingProcessor.listOwnedProducts());
            Log.i("onPurchaseHistoryRestored -> Subscription : " + mBillingProcessor.listOwnedSubscriptions());
        }
    }

    /**
     * Does nothing when no processor was created.
     */
    public void release() {
        if (mBillingProcessor != null) {
            mBillingProcessor.release();
        }
    }

}
