package brameno.library.widget;

import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds a short Snackbar on the given view; success() gives it the green background.
 */
public class MySnackBar {
    private final View view;
    private int textRes;
    private int backgroundColor = 0;

    private MySnackBar(View view) {
        this.view = view;
    }

    public static MySnackBar builder(View view) {
        return new MySnackBar(view);
    }

    public MySnackBar setText(@StringRes int textRes) {
        this.textRes = textRes;
        return this;
    }

    public MySnackBar success() {
        backgroundColor = 0xFF43A047;
        return this;
    }

    public void show() {
        Snackbar snackbar = Snackbar.make(view, textRes, Snackbar.LENGTH_SHORT);
        if (backgroundColor != 0) {
            snackbar.setBackgroundTint(backgroundColor);
        }
        snackbar.show();
    }
}
