/*
 * A vertical LinearLayoutManager with default settings, built from a context alone.
 */
package brameno.library.ui.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerHelper extends LinearLayoutManager {
    public LayoutManagerHelper(Context context) {
        super(context);
    }
}
