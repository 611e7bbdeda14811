/*
 * Shows an about dialog with a version label, built from a localized prefix plus the installed app
 * version, and an HTML about text taken from the reloaded config. Opening it also sets the
 * first-watch flag in the app settings and saves them; DialogWarningDataCost sets the same flag.
 */
package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.internal.app.hd.network.model.App;
import com.facebook.internal.app.hd.network.model.Config;
import com.studio.movies.debug.databinding.DialogAboutAppBinding;

import king.lion.hd.R;

import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.utils.ApplicationUtil;

public class DialogAboutApp extends BaseMaterialDialogBindView<DialogAboutAppBinding> {
    public DialogAboutApp(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initBuilder() {
        String version = context.getString(R.string.version) + " " + ApplicationUtil.getVersionApp(context);
        mBinding.version.setText(version);

        // The about section uses GONE rather than INVISIBLE, so it takes no space when the config
        // has no app entry or its about text is null or empty.
        App app = Config.reload().getApp();
        if (app != null && !TextUtils.isEmpty(app.getAboutApp())) {
            mBinding.aboutApp.setVisibility(View.VISIBLE);
            mBinding.aboutApp.setTextHtml(app.getAboutApp());
        } else {
            mBinding.aboutApp.setVisibility(View.GONE);
        }

        // The flag is set before the save, so the cached settings include it.
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_about_app;
    }

    @Override
    public void initUI() {

    }
}
