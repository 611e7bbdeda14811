// Stand-in for the loading-button library's CircularProgressButton: a button that shows it is busy while loading.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    private CharSequence label;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library morphs into a spinning circle; this stub shows an ellipsis instead.
     */
    public void startAnimation() {
        if (label == null) {
            label = getText();
        }
        setText("…");
        setEnabled(false);
    }

    public void revertAnimation() {
        if (label != null) {
            setText(label);
            label = null;
        }
        setEnabled(true);
    }

    public void dispose() {
        label = null;
    }
}
