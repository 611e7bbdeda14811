/*
 * Shows a detail screen for one TvSeriesDetail. The detail comes in through the arguments that
 * newInstance builds and is read in onCreate, so setupUI and initToolbar can use it. setupUI binds
 * that detail at once and then starts a detail request. DetailSeriesObserver then replaces
 * tvSeriesDetail with the server's copy, rebinds the views and adds the related blocks. Episode
 * clicks arrive over the event bus. After checks for connectivity and mobile data, a play request
 * is handed to PlayEpisodeObserver, which either shows the server's message or opens the player. A
 * listener on the collapsing app bar decides when the toolbar title and the share menu item are
 * shown.
 */
package com.facebook.internal.app.tv.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.eventbus.ReportMovixSubmitEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.dialog.DialogSelectPlayer;
import com.facebook.internal.app.hd.ui.dialog.DialogWarningDataCost;
import com.facebook.internal.app.tv.eventbus.ClickedEpisodeEventBus;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.network.model.TvSeriesEpisode;
import com.facebook.internal.app.tv.network.model.TvSeriesGroupDetail;
import com.facebook.internal.app.tv.network.model.TvSeriesPlayer;
import com.facebook.internal.app.tv.network.request.RequestTvSeriesDetail;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesDetail;
import com.facebook.internal.app.tv.network.task.TaskTvSeriesPlay;
import com.facebook.internal.app.tv.ui.views.RecyclerAnimeView;
import com.google.android.material.appbar.AppBarLayout;
import com.kelin.translucentbar.library.TranslucentBarManager;
import com.studio.movies.debug.databinding.FragmentDetailAnimeBinding;

import es.dmoral.toasty.Toasty;

import io.alterac.blurkit.BlurKit;

import java.util.List;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.exoplayerview.eventbus.PlayerLastPositionEventBus;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.eventbus.ClickedAdEventBus;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailAnimeFragment extends BasePlayerFragment<FragmentDetailAnimeBinding> implements SearchType {
    private DialogSelectPlayer playerDialog = null;
    /**
     * Stays null until onCreateOptionsMenu runs, so every menu access checks for null first; the
     * app bar listener can fire before the menu exists.
     */
    private Menu optionsMenu;
    /**
     * Package-private so both observers can read it and DetailSeriesObserver can replace it with
     * the server's detail; it starts out as the object passed to newInstance.
     */
    TvSeriesDetail tvSeriesDetail = null;

    @Override
    protected int layoutId() {
        return R.layout.fragment_detail_anime;
    }

    @Override
    protected void initToolbar() {
        getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getBaseFragmentActivity().getSupportActionBar();
        // The title is captured once here, so the collapsed toolbar keeps this title even after a
        // refresh replaces tvSeriesDetail.
        final String title = tvSeriesDetail.getTitle();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean titleVisible = true;
            // -1 marks that the total scroll range has not been measured yet; it is measured on
            // the first callback and then kept for the life of the listener.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    setShareVisible(false);
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to -scrollRange when fully collapsed,
                // so the sum is the app bar height still showing, in pixels; with a range of 600,
                // an offset of -500 leaves 100, which is at most 130, so the title and share item
                // appear, while -200 leaves 400 and hides them.
                if (scrollRange + verticalOffset <= 130) {
                    setShareVisible(true);
                    titleVisible = true;
                    mBinding.collapsingToolbarLayout.setTitle(title);
                } else {
                    // The flag makes the hide branch run once per expansion, whereas the show
                    // branch repeats on every callback inside the collapsed zone.
                    if (titleVisible) {
                        setShareVisible(false);
                        titleVisible = false;
                        mBinding.collapsingToolbarLayout.setTitle(" ");
                    }
                }
            }
        });
    }

    @Override
    public void setupUI() {
        initPlaceholder();
        bindDetailUI();

        mBinding.back.setOnClickListener(view -> goBack(view));

        mBinding.cardPoster.setOnClickListener(view -> {
        });

        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refreshDetail());
        // The first load uses the progress bar; pull-to-refresh calls loadDetail(true) and keeps
        // the swipe layout's own spinner, and the observer clears both indicators.
        loadDetail(false);
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    private void refreshDetail() {
        loadDetail(true);
    }

    private void loadDetail(boolean isRefresh) {
        if (!isRefresh) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }

        // The request uses the id of whatever tvSeriesDetail holds now, and the subscription is
        // added to the fragment's composite disposable.
        final TaskTvSeriesDetail task = new TaskTvSeriesDetail(new RequestTvSeriesDetail(tvSeriesDetail.getId()));
        getCompositeDisposable().add(task.start(new DetailSeriesObserver(this, task)));
    }

    private void setShareVisible(boolean isVisible) {
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.menuShare).setVisible(isVisible);
        }
    }

    /**
     * Called by PlayEpisodeObserver when the server returns no players; nothing is shown unless
     * the message title is non-empty.
     */
    final void showPlayerMessage(TvSeriesPlayer tvSeriesPlayer) {
        if (!TextUtils.isEmpty(tvSeriesPlayer.getMsgTitle())) {
            BaseMaterialDialogBuilder.newInstance(getContext())
                    .titleColorRes(R.color.textViewColor)
                    .contentColorRes(R.color.textViewHeaderColor)
                    .title(tvSeriesPlayer.getMsgTitle())
                    .content(tvSeriesPlayer.getMsgContent())
                    .iconRes(R.mipmap.ic_launcher_round)
                    .positiveText(R.string.gotIt)
                    .show();
        }
    }

    final void showRelatedBlocks(List<TvSeriesGroupDetail> lstRelatedGroup) {
        // Old blocks are removed first so that a refresh does not stack duplicate rows; each group
        // then gets its own horizontal RecyclerAnimeView.
        mBinding.layoutBlock.removeAllViews();
        if (lstRelatedGroup == null || lstRelatedGroup.size() <= 0) {
            mBinding.layoutBlock.setVisibility(View.GONE);
        } else {
            for (TvSeriesGroupDetail itemGroup : lstRelatedGroup) {
                RecyclerAnimeView recyclerAnimeView = new RecyclerAnimeView(getContext());
                recyclerAnimeView.showListHorizontal(this, itemGroup);
                mBinding.layoutBlock.addView(recyclerAnimeView);
            }
            mBinding.layoutBlock.setVisibility(View.VISIBLE);
        }
    }

    private void initPlaceholder() {
    }

    final void bindDetailUI() {
        // The blurred backdrop is set only when the poster bitmap is already in Fresco's cache; on
        // a cache miss the previous backdrop stays. This method runs once with the argument data
        // and again after the server detail arrives.
        Bitmap bitmap = FrescoUtil.getBitmapFromCache(tvSeriesDetail.getImage());
        if (bitmap != null) {
            Bitmap blurImage = BlurKit.getInstance().blur(bitmap, 25);
            if (blurImage != null)
                mBinding.blurImage.setImageBitmap(blurImage);
        }

        // Type and quality labels are hidden entirely when their text is empty, rather than shown
        // blank.
        if (!TextUtils.isEmpty(tvSeriesDetail.getType())) {
            mBinding.type.setText(tvSeriesDetail.getType());
            mBinding.type.setVisibility(View.VISIBLE);
        } else mBinding.type.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(tvSeriesDetail.getQuality())) {
            mBinding.quality.setText(tvSeriesDetail.getQuality());
            mBinding.quality.setVisibility(View.VISIBLE);
        } else mBinding.quality.setVisibility(View.GONE);

        mBinding.poster.setImageURI(tvSeriesDetail.getImage());
        mBinding.title.setText(tvSeriesDetail.getTitle());

        mBinding.detail.setupUI(tvSeriesDetail);
        mBinding.actionButtons.setupUI(this, tvSeriesDetail, mBinding.adBannerViewBottom);
        mBinding.episodePager.setupUI(this, tvSeriesDetail);
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupUI and initToolbar, which both dereference tvSeriesDetail;
        // newInstance is what stores it under TvSeriesDetail.EXTRA.
        tvSeriesDetail = (TvSeriesDetail) getArguments().getSerializable(TvSeriesDetail.EXTRA);

        try {
            //enable menu
            setHasOptionsMenu(true);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail, menu);
        this.optionsMenu = menu;
        // The share item starts hidden and only becomes visible once the app bar collapses far
        // enough.
        setShareVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuShare) {
            // Sharing uses the current tvSeriesDetail, so after a refresh it shares the server's
            // copy; the super result is still returned.
            tvSeriesDetail.shareAnime(getContext());
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerLastPositionEventBus(PlayerLastPositionEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedAdEventBus(ClickedAdEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        // dialogClickAd belongs to the base fragment; an ad click event closes it if it is open.
        if (dialogClickAd != null && dialogClickAd.isShowing()) {
            dialogClickAd.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedEpisodeEventBus(ClickedEpisodeEventBus event) {
        // The checks run in order: offline shows the no-internet notice; otherwise, if the
        // first-watch flag is unset and the connection is mobile, the data-cost warning is shown
        // and no request is made.
        if (!ApplicationUtil.isOnline(getContext())) {
            InternetUtil.showNoInternet(getContext());
            return;
        }
        if (!MyApplication.getSettingApp().isClickedWatchFirstTime() && ApplicationUtil.isOnlineMobile(getContext())) {
            new DialogWarningDataCost(getContext()).show();
            return;
        }
        // The progress dialog stays up until PlayEpisodeObserver hides it in onNext or onError.
        dialogProgress.show();

        final TvSeriesEpisode episode = event.getEpisode();
        final TaskTvSeriesPlay task = new TaskTvSeriesPlay(episode.getId());
        getCompositeDisposable().add(task.start(new PlayEpisodeObserver(this, task, episode)));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TranslucentBarManager(this).transparent(this, view, R.color.colorPrimaryDark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bottom ad banner, and the player dialog when one is set.
        mBinding.adBannerViewBottom.onDestroy();
        if (playerDialog != null) {
            playerDialog.onDestroy();
        }
    }

    @Override
    public void scrollToTop() {
        // fullScroll is followed by scrollTo(0, 0) so the view ends exactly at offset zero.
        mBinding.scrollView.fullScroll(View.FOCUS_UP);
        mBinding.scrollView.scrollTo(0, 0);
    }

    public static DetailAnimeFragment newInstance(@Nonnull TvSeriesDetail tvSeriesDetail) {
        DetailAnimeFragment myFragment = new DetailAnimeFragment();
        Bundle args = new Bundle();
        args.putSerializable(TvSeriesDetail.EXTRA, tvSeriesDetail);
        // The page name is stored with the arguments but is not read anywhere in this class.
        args.putString("PAGE_NAME", "Main Fragment");
        myFragment.setArguments(args);
        return myFragment;
    }
}
