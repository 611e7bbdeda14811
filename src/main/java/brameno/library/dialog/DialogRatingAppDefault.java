/*
 * Builds a rating alert once in the constructor and shows it on demand; checkRating builds and
 * shows a fresh one on each call. Rate now opens the store, Later updates the shared settings, and
 * Exit runs the caller's action.
 */
package brameno.library.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.databinding.DialogRatingDefaultBinding;
import brameno.library.model.RatingApp;
import brameno.library.model.SettingApp;
import brameno.library.utils.ApplicationUtil;

/**
 * Asks for a rating on the store. "Later" is counted in the saved RatingApp; the exit button is
 * offered only when an exit action is given.
 */
public class DialogRatingAppDefault {
    private final AlertDialog dialog;

    public DialogRatingAppDefault(Activity activity, String message, Runnable onExit) {
        DialogRatingDefaultBinding binding = DialogRatingDefaultBinding.inflate(activity.getLayoutInflater());
        binding.message.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.rate_now, (d, which) -> ApplicationUtil.openPlaystore(activity))
                .setNeutralButton(R.string.later, (d, which) -> {
                    // Later reads the shared SettingApp, adds one to its RatingApp count (for
                    // example, 2 becomes 3), then saves the whole settings object with
                    // saveToCache.
                    SettingApp settingApp = MyApplication.getSettingApp();
                    RatingApp ratingApp = settingApp.getRatingApp();
                    ratingApp.setCountClickedLater(ratingApp.getCountClickedLater() + 1);
                    settingApp.saveToCache(activity);
                });
        if (onExit != null) {
            builder.setNegativeButton(R.string.exit, (d, which) -> onExit.run());
        }
        // The dialog is created without being shown, so it appears only when show is called.
        dialog = builder.create();
    }

    public static void checkRating(Activity activity, String message, Runnable onExit) {
        new DialogRatingAppDefault(activity, message, onExit).show();
    }

    public void show() {
        dialog.show();
    }
}
