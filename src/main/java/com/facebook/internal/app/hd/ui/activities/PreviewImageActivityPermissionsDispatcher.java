package com.facebook.internal.app.hd.ui.activities;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes the storage permission flow for PreviewImageActivity, and the save runs only once both
 * permissions are held.
 */
final class PreviewImageActivityPermissionsDispatcher {
    private final static String[] storagePermissions = new String[] {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void saveImageToGalleryWithPermissionCheck(@NonNull PreviewImageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.saveImageToGallery();
            return;
        }

        // Should we show an explanation?
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.onStorageShowRationale(new StoragePermissionRequest(target));
        } else {
            // Permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(target, storagePermissions, 2);
        }

    }

    /**
     * Only request code 2 is handled here, so it must match the code passed to requestPermissions;
     * other codes are ignored.
     */
    static void onRequestPermissionsResult(@NonNull PreviewImageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            default:
                break;

            case 2: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveImageToGallery();
                } else {
                    // After a denial, a false rationale flag means the system will no longer show
                    // the dialog, so this is treated as never ask again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                        // Permission denied with checking "Do not ask again".
                        target.onStorageNeverAskAgain();
                    } else {
                        // Permission denied
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            }
        }
    }

    /**
     * The activity is held weakly so that a pending rationale prompt does not keep it alive; once
     * it is collected, cancel and proceed do nothing.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<PreviewImageActivity> activityRef;

        private StoragePermissionRequest(@NonNull PreviewImageActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            PreviewImageActivity target = activityRef.get();
            if (target == null) return;

            target.onStoragePermissionDenied();
        }

        @Override
        public void proceed() {
            PreviewImageActivity target = activityRef.get();
            if (target == null) return;

            // Uses the same code 2 so the result reaches onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, storagePermissions, 2);
        }
    }
}
