/*
 * Shows a cancelable dialog asking the user to grant storage permission, with the app name in its
 * message. Confirming opens the system permission settings through ApplicationUtil; the negative
 * button has no handler attached.
 */
package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;

import king.lion.hd.R;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;

public class DialogAskProvideStorage {

    public static void show(final Context context) {
        // The app name comes from the library module's string resources and fills the message's
        // format argument.
        String appName = context.getString(com.hzn.lib.R.string.app_name);
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(context.getString(R.string.ask_to_provide_storage_permission, appName))
                .cancelable(true)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> ApplicationUtil.openSystemPermission(context))
                .negativeText(R.string.no)
                .show();
    }

}
