package com.facebook.internal.app.hd.ui.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The same storage permission flow for DownloadFragment. It keeps no pending request, and a grant
 * only reloads the file list.
 */
final class DownloadFragmentPermissionsDispatcher {

    static void loadDownloadedFilesWithCheck(@NonNull DownloadFragment downloadFragment) {
        // Check if the storage permissions are already granted.
        FragmentActivity ctx = downloadFragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(ctx, permissions)) {
            // storage permissions have already been granted.
            downloadFragment.loadDownloadedFiles();
        } else {
            // storage permissions have not been granted.
            if (PermissionUtils.shouldShowRequestPermissionRationale(downloadFragment, permissions)) {
                // Provide an additional rationale to the user. This is called when the system
                // permission dialog has been previously denied by the user.
                downloadFragment.onStorageShowRationale(new DownloadPermissionRequest(downloadFragment));
            } else {
                // storage permissions have not been granted yet. Request them directly.
                downloadFragment.requestPermissions(permissions, REQUEST_STORAGE);
            }
        }
    }

    /**
     * Request code 1 keeps its results apart from DetailFragmentPermissionsDispatcher, which uses 0.
     */
    static void onRequestPermissionsResult(@NonNull DownloadFragment downloadFragment, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // storage permissions have been granted.
                downloadFragment.loadDownloadedFiles();
            } else {
                // storage permission request has been denied
                // tell "never ask again" apart from a plain denial
                if (!PermissionUtils.shouldShowRequestPermissionRationale(downloadFragment, permissions)) {
                    downloadFragment.onStorageNeverAskAgain();
                } else {
                    downloadFragment.onStorageDenied();
                }
            }
        }
    }

    // Register the permissions required to use this feature with a unique ID
    private static final int REQUEST_STORAGE = 1;
    private static final String[] permissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final class DownloadPermissionRequest implements PermissionRequest {
        /**
         * Weak so a pending rationale dialog does not keep the fragment alive.
         */
        private final WeakReference<DownloadFragment> fragmentRef;

        private DownloadPermissionRequest(@NonNull DownloadFragment downloadFragment) {
            this.fragmentRef = new WeakReference<>(downloadFragment);
        }

        @Override
        public void cancel() {
            DownloadFragment f = fragmentRef.get();

            if (f == null) {
                return;
            }

            // user declined the rationale
            f.onStorageDenied();
        }

        @Override
        public void proceed() {
            Fragment f = fragmentRef.get();

            if (f == null) {
                return;
            }

            f.requestPermissions(permissions, REQUEST_STORAGE);
        }
    }
}
