/*
 * Hosts the download list screen. The static start method opens it from any context. onCreate sets
 * the single-content layout without a bottom banner and, only on first creation, puts a
 * DownloadFragment into the contentFragment container. "Downloading" is the screen name reported
 * to analytics.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.internal.app.hd.base.BasePlayerActivity;
import com.facebook.internal.app.hd.ui.fragments.DownloadFragment;

import king.lion.hd.R;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DownloadActivity extends BasePlayerActivity {


    @SuppressWarnings("deprecation")
    static void start(Context context) {
        Intent intent = new Intent(context, DownloadActivity.class);
        // NEW_TASK is needed when the caller's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Downloading");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The returned binding is not kept, because the layout only serves as the fragment's
        // container.
        DataBindingUtil.setContentView(this, R.layout.activity_single_no_ad);

        // On recreation the restored DownloadFragment is reused instead of being replaced with a
        // new one.
        if (savedInstanceState == null) {


            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, DownloadFragment.newInstance(), "");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();

        }
    }

}
