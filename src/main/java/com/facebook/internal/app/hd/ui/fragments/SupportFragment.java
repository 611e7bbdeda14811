/*
 * Builds a tile dashboard with three categories, basic, settings and support, in that display
 * order, choosing some support tiles from the remote Config and the user's billing state. The
 * fragment registers on the default EventBus in onCreate and unregisters in onDestroy. While
 * registered, a RefreshFragmentEventBus event delivered on the main thread calls the inherited
 * buildUI. Tile clicks reach onTileClick only as a log line.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.dao.BillingUser;
import com.facebook.internal.app.hd.eventbus.RefreshFragmentEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.tiles.AppVersionTile;
import com.facebook.internal.app.hd.ui.tiles.DisabledAdTile;
import com.facebook.internal.app.hd.ui.tiles.DonationTile;
import com.facebook.internal.app.hd.ui.tiles.DownloadTile;
import com.facebook.internal.app.hd.ui.tiles.FeedbackTile;
import com.facebook.internal.app.hd.ui.tiles.FollowFacebookPageTile;
import com.facebook.internal.app.hd.ui.tiles.FollowYouTubeChannelTile;
import com.facebook.internal.app.hd.ui.tiles.InviteFriendTile;
import com.facebook.internal.app.hd.ui.tiles.MyFavoriteTile;
import com.facebook.internal.app.hd.ui.tiles.NewAppTile;
import com.facebook.internal.app.hd.ui.tiles.NotificationTile;
import com.facebook.internal.app.hd.ui.tiles.RateAppTile;
import com.facebook.internal.app.hd.ui.tiles.RecentWatchTile;
import com.facebook.internal.app.hd.ui.tiles.SettingTile;
import com.facebook.internal.app.hd.ui.tiles.TermTile;
import com.hzn.lib.R;

import java.util.List;

import brameno.library.model.Billing;
import brameno.library.tiles.view.Category;
import brameno.library.tiles.view.DashboardFragment;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportFragment extends DashboardFragment implements TileListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus holds this fragment only for
        // its lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateDashCategories(List<Category> categories) {
        super.onCreateDashCategories(categories);

        // Donation, billing and app settings are read from this Config below, so it must be loaded
        // before the dashboard is built.
        Config config = Config.getInstance();

        brameno.library.tiles.view.Category dashTilesBasic = new brameno.library.tiles.view.Category();
        dashTilesBasic.addTile(new NotificationTile(getContext(), this));
        dashTilesBasic.addTile(new DownloadTile(getContext(), this));
        dashTilesBasic.addTile(new MyFavoriteTile(getContext(), this));
        dashTilesBasic.addTile(new RecentWatchTile(getContext(), this));
        // This title comes from com.hzn.lib.R, while the other two categories use king.lion.hd.R.
        dashTilesBasic.titleRes = R.string.app_name;

        brameno.library.tiles.view.Category dashTilesSettings = new brameno.library.tiles.view.Category();
        dashTilesSettings.addTile(new SettingTile(getContext(), this));
        dashTilesSettings.titleRes = king.lion.hd.R.string.settings;

        brameno.library.tiles.view.Category dashTilesSupport = new brameno.library.tiles.view.Category();
        // donation tile only when donations are configured...
        if (config.getDonations() != null && config.getDonations().size() > 0) {
            dashTilesSupport.addTile(new DonationTile(this, this));
        }
        // offer the ad-free purchase when ads are still on...
        if (!BillingUser.getInstance().isDisabledAd()) {
            Billing billing = config.getBilling();

            // billing must have an api key and at least one product...
            if (billing != null && !TextUtils.isEmpty(billing.getApiKey()) && billing.getProducts() != null && billing.getProducts().size() > 0) {
                dashTilesSupport.addTile(new DisabledAdTile(this, this));
            }
        }

        dashTilesSupport.addTile(new NewAppTile(getContext(), this));
        dashTilesSupport.addTile(new RateAppTile(getContext(), this));
        dashTilesSupport.addTile(new InviteFriendTile(getContext(), this));
        dashTilesSupport.addTile(new FollowFacebookPageTile(getContext(), this));
        // The YouTube and feedback tiles appear only when the app section of Config gives a
        // non-empty channel or email, so config.getApp() must be present here.
        if (!TextUtils.isEmpty(config.getApp().getYoutubeChannel())) {
            dashTilesSupport.addTile(new FollowYouTubeChannelTile(getContext(), this));
        }
        if (!TextUtils.isEmpty(config.getApp().getFeedbackEmail())) {
            dashTilesSupport.addTile(new FeedbackTile(this, this));
        }
        dashTilesSupport.addTile(new TermTile(getContext(), this));
        dashTilesSupport.addTile(new AppVersionTile(getContext(), this));

        dashTilesSupport.titleRes = king.lion.hd.R.string.support;

        // Added after the tiles are filled, in the order basic, settings, support.
        categories.add(dashTilesBasic);
        categories.add(dashTilesSettings);
        categories.add(dashTilesSupport);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy");
        // Pairs with the register call in onCreate; after this, refresh events no longer reach
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so buildUI can touch views even when the event is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragmentEventBus(RefreshFragmentEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        buildUI();
    }

    @Override
    public void onTileClick(@NonNull QuickTile tile) {
        Log.d("OnTileClick:" + tile);
    }
}
