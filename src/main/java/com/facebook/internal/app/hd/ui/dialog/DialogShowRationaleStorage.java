/*
 * Shows the rationale dialog for a PermissionsDispatcher storage request. Allow resumes the
 * pending request and deny cancels it.
 */
package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;

import king.lion.hd.R;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;

import permissions.dispatcher.PermissionRequest;

public class DialogShowRationaleStorage {

    /**
     * Both buttons act on the same PermissionRequest: proceed lets the library continue asking the
     * system for the permission, and cancel reports the denial back to it.
     */
    public static void show(Context context, PermissionRequest request) {
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(R.string.storage_permission_desc)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive((dialog, which) -> {
                    request.proceed();
                })
                .onNegative((dialog, which) -> {
                    request.cancel();
                })
                .show();
    }

}
