// Stand-in for com.kelin.translucentbar.library.TranslucentBarManager (TranslucentBar): transparent or coloured status bar.
package com.kelin.translucentbar.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class TranslucentBarManager {

    public TranslucentBarManager(Activity activity) {
    }

    public TranslucentBarManager(Fragment fragment) {
    }

    /**
     * The content is laid out under a transparent status bar.
     */
    public void transparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The fragment's view stays below the status bar, which takes the given colour.
     */
    public void transparent(Fragment fragment, View view, @ColorRes int color) {
        Window window = fragment.requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(view.getContext(), color));
    }
}
