/*
 * Reports a completed purchase to the server. start puts the BillingProduct in an Intent extra.
 * onHandleIntent reads it back, wraps it in RequestPurchased and sends it through TaskPurchased,
 * logging only errors. Nothing is sent when the extra is missing.
 */
package com.facebook.internal.app.hd.services;

import android.content.Context;
import android.content.Intent;

import com.facebook.internal.app.hd.network.request.RequestPurchased;
import com.facebook.internal.app.hd.network.task.TaskPurchased;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

import brameno.library.base.BaseIntentService;
import brameno.library.model.BillingProduct;
import brameno.library.utils.Log;

public class PurchasedIntentService extends BaseIntentService {
    public PurchasedIntentService() {
        super(PurchasedIntentService.class.getName());
    }

    /**
     * The product is passed as a Serializable extra under the "BillingProduct" key, which
     * onHandleIntent reads back with the same name.
     */
    public static void start(Context context, @Nonnull BillingProduct billingProduct) {
        Intent intent = new Intent(context, PurchasedIntentService.class);
        intent.putExtra("BillingProduct", billingProduct);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("LOG >> intent : " + intent);
        if (intent != null) {
            BillingProduct billingProduct = (BillingProduct) intent.getSerializableExtra("BillingProduct");
            if (billingProduct != null) {
                // The disposable is local to this call and is not kept once the method returns.
                CompositeDisposable compositeDisposable = new CompositeDisposable();

                RequestPurchased requestPurchased = new RequestPurchased(billingProduct);
                TaskPurchased taskPurchased = new TaskPurchased(requestPurchased);
                compositeDisposable.add(taskPurchased.start(
                        taskPurchased.new SimpleObserver() {
                            @Override
                            public void onError(Throwable e) {
                                Log.e(e);
                            }
                        }));
            }
        }
    }
}
