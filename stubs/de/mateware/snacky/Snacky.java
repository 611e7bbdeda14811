// Stand-in for de.mateware.snacky.Snacky (Snacky): builds a material Snackbar in the info style.
package de.mateware.snacky;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class Snacky {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View view;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setActivity(Activity activity) {
            return setView(activity.findViewById(android.R.id.content));
        }

        /**
         * Text, duration and action are then set on the Snackbar itself.
         */
        public Snackbar info() {
            Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(0xFF3F51B5);
            return snackbar;
        }
    }
}
