/*
 * Returns early when the settings flag is set or the message is empty. Otherwise it renders the
 * HTML message into a bound layout inside an alert dialog, then sets the flag and saves the
 * settings.
 */
package brameno.library.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import brameno.library.base.MyApplication;
import brameno.library.databinding.DialogWelcomeBinding;
import brameno.library.model.SettingApp;
import brameno.library.utils.HtmlUtil;

/**
 * Shows the configured welcome message once per install.
 */
public class DialogWelcome {

    public static void checkToShow(Activity activity, String welcome) {
        SettingApp settingApp = MyApplication.getSettingApp();
        // An empty or null message leaves the flag unset, so a later call that has text can still
        // show it.
        if (settingApp.isShownWelcome() || TextUtils.isEmpty(welcome)) {
            return;
        }
        DialogWelcomeBinding binding = DialogWelcomeBinding.inflate(activity.getLayoutInflater());
        binding.message.setText(HtmlUtil.getSpanned(welcome));
        new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // The flag is set once the dialog is shown, not when the user dismisses it.
        settingApp.setShownWelcome(true);
        settingApp.saveToCache(activity);
    }
}
