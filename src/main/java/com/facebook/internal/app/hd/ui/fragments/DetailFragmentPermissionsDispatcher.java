package com.facebook.internal.app.hd.ui.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.FilePlayer;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Storage permission flow for DetailFragment. The pending request is static, so only one can be
 * outstanding.
 */
final class DetailFragmentPermissionsDispatcher {

    static void downloadMovieWithPermissionCheck(@NonNull DetailFragment detailFragment, FilePlayer player) {
        // Check if the storage permissions are already granted.
        FragmentActivity ctx = detailFragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(ctx, permissions)) {
            // storage permissions have already been granted.
            detailFragment.downloadMovie(player);
        } else {
            // storage permissions have not been granted.
            pendingRequest = new DetailPermissionRequest(detailFragment, player);

            if (PermissionUtils.shouldShowRequestPermissionRationale(detailFragment, permissions)) {
                // Provide an additional rationale to the user. This is called when the system
                // permission dialog has been previously denied by the user.
                detailFragment.onStorageShowRationale(pendingRequest);
            } else {
                // storage permissions have not been granted yet. Request them directly.
                detailFragment.requestPermissions(permissions, REQUEST_STORAGE);
            }
        }
    }

    /**
     * Only request code 0 is handled; a mismatched code leaves pendingRequest untouched.
     */
    static void onRequestPermissionsResult(@NonNull DetailFragment detailFragment, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // storage permissions have been granted, run the pending request.
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else {
                // storage permission request has been denied
                // tell "never ask again" apart from a plain denial
                if (!PermissionUtils.shouldShowRequestPermissionRationale(detailFragment, permissions)) {
                    detailFragment.onStorageNeverAskAgain();
                } else {
                    detailFragment.onStoragePermissionDenied();
                }
            }
            // always reset pending request whenever we're done with it
            pendingRequest = null;
        }
    }

    // Register the permissions required to use this feature with a unique ID
    private static final int REQUEST_STORAGE = 0;
    private static final String[] permissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static GrantableRequest pendingRequest;

    private static final class DetailPermissionRequest implements GrantableRequest {
        /**
         * A weak reference so the static pendingRequest does not keep a destroyed fragment alive.
         * Each callback does nothing once the fragment is gone.
         */
        private final WeakReference<DetailFragment> fragmentRef;
        private final FilePlayer player;

        private DetailPermissionRequest(@NonNull DetailFragment detailFragment, FilePlayer player) {
            this.fragmentRef = new WeakReference<>(detailFragment);
            this.player = player;
        }

        @Override
        public void cancel() {
            DetailFragment f = fragmentRef.get();

            if (f == null) {
                return;
            }

            f.onStoragePermissionDenied();
        }

        @Override
        public void grant() {
            DetailFragment f = fragmentRef.get();

            if (f == null) {
                return;
            }

            f.downloadMovie(player);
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
