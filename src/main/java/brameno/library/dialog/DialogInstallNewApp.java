/*
 * Checks whether the package named by a banner is installed and, if not, shows the banner's title
 * and message in an alert whose OK button opens the store page for that package.
 */
package brameno.library.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import brameno.library.databinding.DialogInstallNewAppBinding;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.utils.ApplicationUtil;

/**
 * Asks the user to install the app the config names (its package is the banner's item), unless it
 * is installed already.
 */
public class DialogInstallNewApp {

    public static void checkInstallNewApp(Activity activity, TargetInformationBanner newApp) {
        // Nothing shows for a null banner, an empty package name or a package that is already
        // installed.
        if (newApp == null || TextUtils.isEmpty(newApp.getItem()) || isInstalled(activity, newApp.getItem())) {
            return;
        }
        DialogInstallNewAppBinding binding = DialogInstallNewAppBinding.inflate(activity.getLayoutInflater());
        binding.title.setText(newApp.getTitle());
        binding.message.setText(newApp.getMessage());
        new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ApplicationUtil.openPlaystore(activity, newApp.getItem()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, so the catch turns that
     * into false.
     */
    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
