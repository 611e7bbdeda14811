/*
 * Shows the anime home screen: four blocks of horizontal lists plus genre, season and type
 * selectors, a promo view and a bottom ad. On setup it draws the cached home data when offline and
 * always starts a network load; HomeObserver later calls renderHome with fresh data. The fragment
 * registers itself on the default EventBus in onCreate and unregisters in onDestroy; it gets
 * purchase events, which hide the ad, and config events, which refresh the banner and promo. The
 * toolbar buttons open notifications and anime search.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.eventbus.BillingPurchasedEventBus;
import com.facebook.internal.app.hd.eventbus.ConfigDataEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.tv.network.model.TvSeriesGroupDetail;
import com.facebook.internal.app.tv.network.model.TvSeriesHome;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesHome;
import com.facebook.internal.app.tv.ui.activities.ActivityHelperAnime;
import com.facebook.internal.app.tv.ui.views.RecyclerAnimeView;
import com.hzn.lib.R;
import com.studio.movies.debug.databinding.FragmentMainAnimeBinding;

import java.util.List;

import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MainAnimeFragment extends BaseFragment<FragmentMainAnimeBinding> implements SearchType {
    // The PAGE_NAME argument is the only state put in the arguments bundle; nothing in this class
    // reads it back.
    public static MainAnimeFragment newInstance() {
        MainAnimeFragment fragment = new MainAnimeFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return king.lion.hd.R.layout.fragment_main_anime;
    }

    @Override
    protected void initToolbar() {
        initDefaultToolbar();
        setTitle(R.string.app_name);
        ((ImageView) mBinding.getRoot().findViewById(king.lion.hd.R.id.btn2)).setImageResource(king.lion.hd.R.mipmap.ic_bell_white_48dp);

        mBinding.getRoot().findViewById(king.lion.hd.R.id.btn2).setOnClickListener(this::onNotificationClick);
        mBinding.getRoot().findViewById(king.lion.hd.R.id.btn0).setOnClickListener(this::onSearchClick);
    }

    private void onNotificationClick(View view) {
        ActivityHelper.openNotification(getContext());
    }

    private void onSearchClick(View view) {
        ActivityHelperAnime.openSearchAnimeActivity(getContext());
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base class's own EventBus registration is turned off, and the fragment registers
        // itself instead, so it is registered exactly once and its @Subscribe methods receive
        // events.
        this.setEnabledDefaultSubscribeEventBus(false);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // These views are released before unregistering; events arriving after onDestroy are not
        // delivered because of the unregister that follows.
        mBinding.adBannerViewBottom.onDestroy();
        mBinding.genres.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom,
                Config.getAdPlacesInstance());
    }

    @Override
    public void setupUI() {
        // When offline, the cached data is drawn at once; loadHome still runs, and its failure
        // only hides the progress bar, so the cached view remains.
        if (!ApplicationUtil.isOnline(getContext())) {
            renderHome(TvSeriesHome.getCache(), true);
        }

        loadHome();

        // A pull to refresh starts the same load as the first one.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            reloadHome();
        });

        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    private void reloadHome() {
        loadHome();
    }

    private void loadHome() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The swipe spinner is stopped at once, and the progress bar is the only load indicator.
        mBinding.swipeRefreshLayout.setRefreshing(false);

        TaskTvSeriesHome task = new TaskTvSeriesHome();
        // Adding the subscription to the fragment's composite disposable ties the request to that
        // container, so clearing it cancels the load.
        getCompositeDisposable().add(task.start(new HomeObserver(this, task)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingPurchasedEventBus(BillingPurchasedEventBus response) {
        Log.i("LOG >> EvenBus : " + response);

        // Once a purchase is reported, the bottom ad is hidden and removed from the layout.
        mBinding.adBannerViewBottom.hideAd();
        mBinding.adBannerViewBottom.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus response) {
        Log.i("LOG >> EvenBus : " + response);

        // Config data arriving later refreshes the views that depend on it; the promo view is set
        // up again with the new promote value.
        mBinding.informationBannerCardView.refreshUI();
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    // Can be called twice in one setup, once from the offline cache and once from HomeObserver;
    // each call rebuilds all four blocks rather than adding to them.
    final synchronized void renderHome(TvSeriesHome home, boolean isEmpty) {
        bindBlock(mBinding.layoutBlock1, home.getBlock_1());
        bindBlock(mBinding.layoutBlock2, home.getBlock_2());
        bindBlock(mBinding.layoutBlock3, home.getBlock_3());
        bindBlock(mBinding.layoutBlock4, home.getBlock_4());

        // The selector callbacks only log the picked value.
        mBinding.genres.updateUI(home.getGenres(), 0L, v -> {
            Log.i(v);
        });

        mBinding.seasons.updateUI(home.getSeasons(), 0L, v -> {
            Log.i(v);
        });

        mBinding.types.updateUI(home.getTypes(), 0L, v -> {
            Log.i(v);
        });
    }

    // Clears the container first so that a second render replaces the lists instead of appending
    // to them. It adds one horizontal RecyclerAnimeView per group; a null or empty list hides the
    // block, so a home reply with two groups in block 1 and none in block 2 shows two rows and
    // hides block 2.
    private void bindBlock(LinearLayout block, List<TvSeriesGroupDetail> items) {
        block.removeAllViews();
        if (items != null && items.size() > 0) {
            for (TvSeriesGroupDetail group : items) {
                RecyclerAnimeView recyclerView = new RecyclerAnimeView(getContext());
                recyclerView.showListHorizontal(this, group);
                block.addView(recyclerView);
            }
            block.setVisibility(View.VISIBLE);
        } else {
            block.setVisibility(View.GONE);
        }
    }
}
