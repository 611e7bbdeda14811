/*
 * A menu tile with a title, a summary and an icon that starts sending feedback by e-mail. The
 * target address is read from the shared config at tap time. If no address is configured, the tap
 * does nothing beyond the base click handling. The view hides its trailing action area.
 */
package com.facebook.internal.app.hd.ui.tiles;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.internal.app.hd.network.model.Config;

import king.lion.hd.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.FeedbackUtil;

public class FeedbackTile extends QuickTile {
    public FeedbackTile(@NonNull Fragment fragment, TileListener listener) {
        super(fragment.getContext(), listener);
        this.titleRes = R.string.feedback;
        this.summaryRes = R.string.tell_us_your_suggestions;
        this.iconRes = R.drawable.ic_feedback_black_24dp;
        // The view is built with the tile's context, which came from the fragment in the super
        // call.
        this.tileView = new QuickTileView(getContext(), FeedbackTile.this) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                // The action area is hidden so the row shows no trailing control.
                actionView.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The address is read from the shared config on every tap, so a value loaded after
                // the tile was built is still used.
                String feedbackEmail = Config.getInstance().getApp().getFeedbackEmail();

                // A null or empty address skips the whole feedback step without any message.
                if (!TextUtils.isEmpty(feedbackEmail)) {
                    String packageName = getContext().getPackageName();
                    String subject = fragment.getString(R.string.feedback);
                    // The call gets the fragment's activity, the app's package name, the
                    // configured address and the localized feedback title as the subject; its last
                    // argument is null.
                    FeedbackUtil.feedback(fragment.getActivity(), packageName, feedbackEmail, subject, null);
                }
            }
        };
    }
}
