/*
 * Builds the home screen: a scroll view of movie rows, each filled by calling showListGenre with a
 * search-type key, plus a promote view, an information banner and a bottom banner ad. The genre
 * rows load in setupUI and again on each swipe refresh, while the favorites and recent-watch rows
 * reload in every onStart. The fragment registers itself with the default EventBus in onCreate and
 * unregisters in onDestroy, and its subscriber methods reload single rows or views on the main
 * thread. Scrolling hides the floating notification view, and a shared Handler shows it again once
 * scrolling stops.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.eventbus.BillingPurchasedEventBus;
import com.facebook.internal.app.hd.eventbus.ConfigDataEventBus;
import com.facebook.internal.app.hd.eventbus.RefreshRecentWatchedEventBus;
import com.facebook.internal.app.hd.eventbus.UpdatedMoviesEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.studio.movies.debug.databinding.FragmentMainBinding;

import king.lion.hd.R;

import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements SearchType {
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    private Handler handler = new Handler();
    /**
     * One Runnable instance is kept so that removeCallbacks can cancel exactly the pending post; a
     * new lambda on each scroll would not match the earlier one and could not be removed.
     */
    private Runnable showNotificationRunnable = this::showNotificationBadge;

    public MainFragment() {

    }

    /**
     * Stores a page name under the "PAGE_NAME" argument key before returning the fragment.
     */
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle b = new Bundle();
        b.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Shared by setupUI and the swipe-refresh listener, and reloads the eight genre and search
     * rows; the favorites and recent-watch rows are not part of it and load in onStart instead.
     */
    private void loadMovieLists() {
        mBinding.moviesMostWant.showListGenre(this, R.layout.item_movix_small, "SEARCH_MOST_WANT", 30, 2);
        mBinding.moviesAction.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_ACTION", 20, 1);
        mBinding.moviesLastUpdated.showListGenre(this, R.layout.item_movix_small, "SEARCH_LAST_UPDATED", 20, 2);
        mBinding.moviesSciFi.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_SCI_FI", 15, 1);
        mBinding.moviesHorror.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_HORROR", 15, 1);
        mBinding.moviesComedy.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_COMEDY", 15, 1);
        mBinding.moviesCrime.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_CRIME", 15, 1);
        mBinding.moviesAnimation.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_ANIMATION", 15, 1);

        // Ends the swipe spinner once the eight calls above have returned; on the first setup no
        // refresh is running, so it has no visible effect.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void setupUI() {
        loadMovieLists();

        // The cast picks NestedScrollView's own scroll listener over View's listener of the same
        // name, which a bare lambda would leave ambiguous.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        mBinding.notification.setOnClickListener(this::onNotificationViewClicked);
        // Reads the promote data from the Config singleton; onHomeDataEventBus runs the same setup
        // again when new config arrives.
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    @Override
    public void logScreenView() {
    }

    private void onNotificationViewClicked(View view) {
        ActivityHelper.openNotification(getContext());
    }

    @Override
    protected void initToolbar() {
        initDefaultToolbar();
        setTitle(com.hzn.lib.R.string.app_name);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn2)).setImageResource(R.mipmap.ic_bell_white_48dp);
        mBinding.getRoot().findViewById(R.id.btn2).setOnClickListener(this::onToolbarBellClicked);
    }

    private void onToolbarBellClicked(View view) {
        ActivityHelper.openNotification(getContext());
    }

    @Override
    public void loadAds() {
        // The banner is hidden again and removed from layout in onBillingPurchasedEventBus.
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // These two rows reload on every start, so changes made on other screens show when the
        // user comes back.
        mBinding.moviesMyFavorite.showListGenre(this, R.layout.item_movix_small, "SEARCH_FAVORITE", 10, 1);
        mBinding.moviesRecentWatch.showListGenre(this, R.layout.item_movix_small, "SEARCH_RECENT_WATCH", 10, 1);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only vertical movement hides the view; a horizontal-only change skips the hide but still
        // reschedules the show below.
        if (scrollY != oldScrollY) {
            mBinding.notification.hide();
        }

        // Show the notification button again once scrolling has paused
        handler.removeCallbacks(showNotificationRunnable);
        // Each scroll event pushes the show back: with events at 0, 100 and 200 ms, only the last
        // post survives, and the view reappears at 800 ms.
        handler.postDelayed(showNotificationRunnable, 600);

    }

    private void onSwipeRefresh() {
        loadMovieLists();
    }

    private void showNotificationBadge() {
        mBinding.notification.show();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending show so the runnable cannot reach mBinding after the view is gone.
        handler.removeCallbacks(showNotificationRunnable);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the base flag off, this class pairs its own register call here with the unregister
        // in onDestroy, so the subscribers stay active from creation to destruction.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad banner and the genres view are released after the super call, before the EventBus
        // unregister.
        mBinding.adBannerViewBottom.onDestroy();
        mBinding.genres.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedMoviesEventBus(UpdatedMoviesEventBus bus) {
        Log.i("LOG >> EvenBus : " + bus);

        // Reloads only the last-updated row, with the same arguments that loadMovieLists uses.
        mBinding.moviesLastUpdated.showListGenre(this, R.layout.item_movix_small, "SEARCH_LAST_UPDATED", 20, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecentWatchedEventBus(RefreshRecentWatchedEventBus bus) {
        Log.i("LOG >> EvenBus : " + bus);

        // Reloads the favorites row; MovixLongClickFragment posts this event after it saves a
        // favorite.
        mBinding.moviesMyFavorite.showListGenre(this, R.layout.item_movix_small, "SEARCH_FAVORITE", 10, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus bus) {
        Log.i("LOG >> EvenBus : " + bus);

        // New config data refreshes both the information banner and the promote view.
        mBinding.informationBannerCardView.refreshUI();
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingPurchasedEventBus(BillingPurchasedEventBus bus) {
        Log.i("LOG >> EvenBus : " + bus);

        // After a purchase the banner is told to hide its ad and is also set to GONE, so it takes
        // no space.
        mBinding.adBannerViewBottom.hideAd();
        mBinding.adBannerViewBottom.setVisibility(View.GONE);
    }
}
