/*
 * Shows the detail screen for one item whose id arrives in the fragment arguments; onCreate loads
 * the `Movix` record from Realm, and setupUI and initToolbar then fill the views, toolbar and
 * dialogs from it. The trailer view's callback may fetch a TMDB `Movie`, which adds trailers,
 * media, poster previews and extra backdrop pages. Playback starts in play(), which runs a
 * `TaskPlay` whose `PlayResultObserver` calls onCheckPlayerEventBus. That method then opens the
 * player selector, queries Cinemax for file players, or shows the server message. Downloads arrive
 * as a `ClickedDownloadEventBus`, pass a storage-permission check below Android Q, and end in
 * downloadMovie; the fields `movix`, `movie`, `playerDialog`, `downloadSnackbar` and `handler` are
 * shared by all these paths.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.Play;
import com.facebook.ads.model.Subtitle;
import com.facebook.ads.model.WebPlayer;
import com.facebook.cinemax.model.CinemaxDetail;
import com.facebook.cinemax.model.CinemaxPlayer;
import com.facebook.cinemax.model.CinemaxSubtitle;
import com.facebook.cinemax.query.QueryCinemax;
import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.constant.ListLayoutManager;
import com.facebook.internal.app.hd.constant.SearchType;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.BackdropClickedEventBus;
import com.facebook.internal.app.hd.eventbus.CheckPlayerEventBus;
import com.facebook.internal.app.hd.eventbus.ClickedDownloadEventBus;
import com.facebook.internal.app.hd.eventbus.NativePlayerEventBus;
import com.facebook.internal.app.hd.eventbus.ReportMovixSubmitEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Detail;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.task.TaskPlay;
import com.facebook.internal.app.hd.services.DownloadService;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.activities.PreviewImageActivity;
import com.facebook.internal.app.hd.ui.dialog.DialogAskProvideStorage;
import com.facebook.internal.app.hd.ui.dialog.DialogSelectPlayer;
import com.facebook.internal.app.hd.ui.dialog.DialogShowRationaleStorage;
import com.facebook.internal.app.hd.ui.dialog.DialogWarningDataCost;
import com.facebook.internal.app.hd.ui.views.TrailerView;
import com.facebook.internal.app.hd.utils.DownloadMovixUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.kelin.translucentbar.library.TranslucentBarManager;
import com.studio.movies.debug.databinding.FragmentDetailBinding;
import com.uwetrottmann.tmdb2.Tmdb;
import com.uwetrottmann.tmdb2.entities.AppendToResponse;
import com.uwetrottmann.tmdb2.entities.Image;
import com.uwetrottmann.tmdb2.entities.Movie;

import de.mateware.snacky.Snacky;

import es.dmoral.toasty.Toasty;

import io.alterac.blurkit.BlurKit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.exoplayerview.eventbus.PlayerLastPositionEventBus;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.eventbus.ClickedAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.realm.RealmDAO;
import brameno.library.ui.adapter.PagerAdapter;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RuntimePermissions
public class DetailFragment extends BasePlayerFragment<FragmentDetailBinding> implements SearchType {
    /**
     * Created in setupUI and null before it; every use outside setupUI checks for null or catches
     * the failure.
     */
    private DialogSelectPlayer playerDialog = null;
    /**
     * Set in onCreate from the Realm record; most methods dereference it without a null check, so
     * they rely on onCreate having found the record.
     */
    private Movix movix = null;
    /**
     * Holds the TMDB summary and stays null until a summary request succeeds; poster and backdrop
     * previews and the extra backdrop pages only appear when it is set.
     */
    private Movie movie = null;
    /**
     * Captured in onCreateOptionsMenu; until then setShareVisible does nothing.
     */
    private Menu menu;
    /**
     * Built in setupUI with an indefinite duration, so it only disappears when `hideSnackbarTask`
     * runs 4 seconds after a download starts.
     */
    private Snackbar downloadSnackbar = null;
    /**
     * Both runnables below are posted here, and onDestroy removes them so neither runs after the
     * fragment is gone.
     */
    private Handler handler = new Handler();

    /**
     * Kept as fields so removeCallbacks can match the same instance; a new lambda passed to
     * removeCallbacks would never match a pending post.
     */
    private Runnable hideSnackbarTask = () -> dismissSnackbar();
    private Runnable loadRelatedTask = () -> loadRelatedMovies();

    /**
     * Replaced each time setupBackdrops runs.
     */
    private PagerAdapter pagerAdapter = null;

    /**
     * Package-private so `PlayResultObserver` can close the base class's progress dialog after a
     * play request.
     */
    final void dismissProgress() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    /**
     * Used as the snackbar action when storage is short; the view argument is ignored.
     */
    private void openStorageSettings(View view) {
        ApplicationUtil.openInternalStorageSetting(getContext());
    }

    private void dismissSnackbar() {
        if (downloadSnackbar != null) {
            downloadSnackbar.dismiss();
        }
    }

    /**
     * Runs one second after setupUI through `loadRelatedTask`, filling the related and suggested
     * grids for the same item.
     */
    private void loadRelatedMovies() {
        mBinding.relatedMovix.showRelatedMovies(this, movix, ListLayoutManager.GRID_LAYOUT_MANAGER, "SEARCH_RELATED_MOVIES", 12);
        mBinding.suggestMovix.showRelatedMovies(this, movix, ListLayoutManager.GRID_LAYOUT_MANAGER, "SEARCH_SUGGEST_MOVIES", 21, 3);
    }

    private void openDownloads(View view) {
        ActivityHelper.openDownload(getContext());
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * The play button, title and floating button all start the same play flow for the current
     * item.
     */
    private void onPlayButtonClicked(View view) {
        play(movix);
    }

    private void onTitleClicked(View view) {
        play(movix);
    }

    private void onFloatActionClicked(View view) {
        play(movix);
    }

    /**
     * Opens the poster preview only once the TMDB summary has loaded with at least one poster;
     * otherwise a tap does nothing.
     */
    private void onPosterClicked(View view) {
        if (movie != null) {
            if (movie.images != null) {
                List<Image> images = movie.images.posters;
                if (images != null && images.size() > 0) {
                    PreviewImageActivity.start(getContext(), movix, images, "POSTER");
                }
            }
        }
    }

    /**
     * The null check covers app-bar offset callbacks that arrive before the options menu exists.
     */
    private void setShareVisible(boolean visible) {
        if (menu != null) {
            menu.findItem(R.id.menuShare).setVisible(visible);
        }
    }

    /**
     * Builds the backdrop pager with the item's own featured image first, then any TMDB backdrops.
     * FilenameUtils.getName keeps only the part after the last separator, so a featured image of
     * "covers/abc.jpg" becomes the path "/abc.jpg".
     */
    private void setupBackdrops() {
        try {
            List<Fragment> fragments = new ArrayList<>();

            Image image = new Image();
            image.file_path = "/" + FilenameUtils.getName(movix.getFeaturedImages());
            fragments.add(BackdropFragment.newInstance(image));

            if (movie != null) {
                if (movie.images != null) {
                    List<Image> images = movie.images.backdrops;
                    if (images != null && images.size() > 0) {
                        for (Image image1 : images) {
                            fragments.add(BackdropFragment.newInstance(image1));

                            if (fragments.size() == 0) break;
                        }
                        // The featured image is also inserted at the head of the TMDB backdrop
                        // list, so the preview opened from a backdrop click lists the images in
                        // the same order as the pager pages.
                        images.add(0, image);
                    }
                }
            }
            pagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, null);

            mBinding.viewPager.setAdapter(pagerAdapter);
            // With only the featured image there is one page, and the dot indicator is not
            // attached.
            if (fragments.size() > 1) {
                mBinding.dotIndicator.setViewPager(mBinding.viewPager);
            }
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    /**
     * Any failure while showing the dialog, for example after the fragment has gone, is logged
     * rather than thrown.
     */
    private void showPlayerSelector(ContentPlayer contentPlayer) {
        Log.i("Show dialog to select a player");
        try {
            playerDialog.show(contentPlayer);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    /**
     * A dialog appears only when the server sent a message title; with an empty title the user
     * sees nothing.
     */
    private void showPlayerMessage(ContentPlayer contentPlayer) {
        if (!TextUtils.isEmpty(contentPlayer.getMsgTitle())) {
            BaseMaterialDialogBuilder.newInstance(getContext())
                    .titleColorRes(R.color.textViewColor)
                    .contentColorRes(R.color.textViewHeaderColor)
                    .title(contentPlayer.getMsgTitle())
                    .content(contentPlayer.getMsgContent())
                    .iconRes(R.mipmap.ic_launcher_round)
                    .positiveText(R.string.gotIt)
                    .show();
        }
    }

    /**
     * The id is stored with putSerializable and read back in onCreate with getString, which works
     * because the stored value is a String.
     */
    public static DetailFragment newInstance(@Nonnull String movixId) {
        DetailFragment detailFragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Movix_ID", movixId);
        bundle.putString("PAGE_NAME", "Main Fragment");
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    /**
     * Reached through the generated permission check below Android Q, or called directly on Q and
     * later. There are three outcomes: the file is already downloaded, there is enough space to
     * start a download, or space is short.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downloadMovie(FilePlayer filePlayer) {
        Log.i("LOG >> downloadMovie " + filePlayer);
        if (ApplicationUtil.isOnline(getContext())) {
            // The snackbar is anchored to the player dialog when it is on screen, so it is not
            // hidden behind the dialog; otherwise it goes to the activity.
            if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                if (playerDialog != null && playerDialog.isShowing()) {
                    DownloadMovixUtil.showSnackbarMsg(playerDialog.getBinding().getRoot(), R.string.already_downloaded);
                } else {
                    DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.already_downloaded);
                }

                Answers.getInstance().logCustom(new CustomEvent("Downloading")
                        .putCustomAttribute("Video already download " + filePlayer.getLabelResolution(), filePlayer.getLabelResolution()));

            } else if (DropPlayUtil.isSpaceAvailable(filePlayer)) {

                // Only when the service reports a started download is the dialog closed and the
                // "downloading" snackbar shown.
                if (DownloadService.start(getContext(), filePlayer)) {
                    if (playerDialog != null && playerDialog.isShowing()) {
                        playerDialog.dismiss();
                    }

                    // Removing before posting restarts the 4-second hide timer on each new
                    // download instead of stacking several hide tasks.
                    handler.removeCallbacks(hideSnackbarTask);
                    handler.postDelayed(hideSnackbarTask, 4000);

                    if (downloadSnackbar != null) {
                        downloadSnackbar.show();
                    }
                }

            } else {

                // The not-enough-space message is shown only while the player dialog is open;
                // otherwise nothing is shown or logged.
                if (playerDialog != null && playerDialog.isShowing()) {
                    Snackbar snackbar = Snacky.builder()
                            .setView(playerDialog.getBinding().getRoot())
                            .info()
                            .setText(R.string.not_enough_space)
                            .setDuration(Snackbar.LENGTH_LONG);

                    // The "check" action is added only if some activity handles the
                    // storage-settings intent, so tapping it always has a target.
                    if (ApplicationUtil.checkIntentHandleByActivity(getContext(), "android.settings.INTERNAL_STORAGE_SETTINGS")) {
                        snackbar.setAction(R.string.check, view -> openStorageSettings(view));
                    }
                    snackbar.show();

                    Answers.getInstance().logCustom(new CustomEvent("Downloading")
                            .putCustomAttribute("Storage is not enough", filePlayer.getLabelResolution()));
                }
            }
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    /**
     * When the user has blocked the permission prompt, a dialog asks them to grant storage access
     * another way.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNeverAskAgain() {
        Log.i("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(getContext());
    }

    /**
     * A plain denial is only logged, and no download starts.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStoragePermissionDenied() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    /**
     * The rationale dialog receives the request so it can proceed with or cancel the permission
     * prompt.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageShowRationale(PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        DialogShowRationaleStorage.show(getContext(), request);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_detail;
    }

    /**
     * Sets the fragment's toolbar as the action bar with the item's title. The listener then shows
     * the title and share item only while the app bar is nearly collapsed.
     */
    @Override
    protected void initToolbar() {

        getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getBaseFragmentActivity().getSupportActionBar();

        final Spanned title = movix.getTitleWithYearInHtml();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // -1 marks "not yet read"; the total scroll range is cached on the first offset
            // callback, and the share item is hidden at that moment.
            int totalScrollRange = -1;
            boolean titleShown = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int kHeight = 130;
                if (totalScrollRange == -1) {
                    setShareVisible(false);
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // The app bar counts as collapsed when 130 px or less of it remains visible. For
                // example, with a total range of 500 and an offset of -400, 100 remains, so the
                // title and share item are shown. At an offset of -200, 300 remains, so they are
                // hidden once.
                if (totalScrollRange + verticalOffset <= kHeight) {
                    setShareVisible(true);
                    mBinding.collapsingToolbarLayout.setTitle(title);
                    titleShown = true;

                } else if (titleShown) {
                    setShareVisible(false);
                    mBinding.collapsingToolbarLayout.setTitle(" ");
                    titleShown = false;
                }
            }

        });
    }

    @Override
    public void logScreenView() {
    }

    /**
     * Fills the bottom banner using the ad placement settings from `Config`.
     */
    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    /**
     * Opens the backdrop preview only after the TMDB summary has loaded; the list then starts with
     * the featured image that setupBackdrops inserted.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackdropClickedEventBus(BackdropClickedEventBus busEvent) {
        Log.i("LOG >> EvenBus : " + busEvent);
        if (movie != null) {
            if (movie.images != null) {
                List<Image> images = movie.images.backdrops;
                if (images != null && images.size() > 0) {
                    PreviewImageActivity.start(getContext(), movix, images, "BACKDROP");
                }
            }
        }
    }

    /**
     * Not an event-bus subscriber: `PlayResultObserver` calls it directly. Only SUCCESS is
     * handled, and a null result from checkAPI leaves the user with no dialog.
     */
    public void onCheckPlayerEventBus(final CheckPlayerEventBus busEvent) {
        switch (busEvent.getStatus()) {
            case SUCCESS: {
                Play play = busEvent.getPlay();
                final ContentPlayer contentPlayer = play.checkAPI();
                if (contentPlayer != null) {
                    List<FilePlayer> filePlayers = contentPlayer.getPlayers();
                    List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();

                    // Direct file or web players go straight to the selector, without a Cinemax
                    // lookup.
                    if ((filePlayers != null && filePlayers.size() > 0)
                            || (webPlayers != null && webPlayers.size() > 0)) {
                        showPlayerSelector(contentPlayer);
                    } else if (!TextUtils.isEmpty(contentPlayer.getCinemaxId())) {
                        Log.i("query Cinemax Object : " + contentPlayer.getCinemaxId());

                        QueryCinemax.queryDetail(contentPlayer.getCinemaxId(), contentPlayer.getDriveApiKey(), new QueryCinemax.Callback() {
                            @Override
                            public void inProgress() {
                                // The progress dialog cannot be cancelled while the query runs;
                                // the response makes it cancelable again before dismissing it.
                                dialogProgress.setCancelable(false);
                                dialogProgress.show();
                            }

                            @Override
                            public void onResponse(CinemaxDetail cinemaxDetail) {
                                Log.i(cinemaxDetail);
                                // The response may arrive after the screen is gone, so the UI is
                                // touched only while the activity exists and is not destroyed.
                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                    dialogProgress.setCancelable(true);
                                    dismissProgress();

                                    if (cinemaxDetail == null) {
                                        showPlayerMessage(contentPlayer);
                                    } else {
                                        // Existing players are cleared so that only the converted
                                        // Cinemax players remain. Each one receives its position
                                        // in the Cinemax list, as found by indexOf, as its index.
                                        contentPlayer.setPlayers(null);

                                        for (CinemaxPlayer cinemaxPlayer : cinemaxDetail.getPlayers()) {
                                            int index = cinemaxDetail.getPlayers().indexOf(cinemaxPlayer);
                                            FilePlayer filePlayer = cinemaxPlayer.getFilePlayer(contentPlayer.getMovixId(), contentPlayer.getDriveApiKey(), index);
                                            contentPlayer.addFilePlayer(filePlayer);
                                        }

                                        // Cinemax subtitles are used only when the content player
                                        // has none of its own; conversions that yield null are
                                        // skipped.
                                        if (contentPlayer.getSubtitles() == null || contentPlayer.getSubtitles().size() == 0) {
                                            if (cinemaxDetail.getSubtitles() != null && cinemaxDetail.getSubtitles().size() > 0) {
                                                for (CinemaxSubtitle subtitle : cinemaxDetail.getSubtitles()) {
                                                    Subtitle s = subtitle.getSubtitle();
                                                    if (s != null) {
                                                        contentPlayer.addSubtitle(s);
                                                    }
                                                }
                                            }
                                        }

                                        // If no Cinemax player converted into a file player, the
                                        // server message is shown instead of an empty selector.
                                        if (contentPlayer.getPlayers() != null && contentPlayer.getPlayers().size() > 0) {
                                            showPlayerSelector(contentPlayer);
                                        } else {
                                            showPlayerMessage(contentPlayer);
                                        }
                                    }
                                }
                            }
                        });

                    } else {
                        showPlayerMessage(contentPlayer);
                    }
                }
                break;
            }
            // ERROR and every other status are ignored here; `PlayResultObserver` has already
            // dismissed the progress dialog.
            default: {

                break;
            }
        }
    }

    /**
     * An ad click closes the click-ad dialog from the base class if it is open.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedAdEventBus(ClickedAdEventBus busEvent) {
        Log.i("LOG >> EvenBus : " + busEvent);
        if (dialogClickAd != null && dialogClickAd.isShowing()) {
            dialogClickAd.dismiss();
        }
    }

    /**
     * Below Android Q the download goes through the generated storage-permission check, which
     * calls downloadMovie once access is granted; on Q and later it starts without that check.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedDownloadEventBus(final ClickedDownloadEventBus busEvent) {
        Log.i(busEvent);

        FilePlayer filePlayer = busEvent.getFilePlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DetailFragmentPermissionsDispatcher.downloadMovieWithPermissionCheck(DetailFragment.this, filePlayer);

        } else {
            downloadMovie(filePlayer);
        }
    }

    /**
     * Loads the item from Realm by the id in the arguments. If no record exists, the activity is
     * finished and `movix` stays null. The item is read before the DAO is closed, and the DAO is
     * closed on both paths.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        String movixId = bundle.getString("Movix_ID");

        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movixId);
        if (movixSearchRealm == null) {
            realmDAO.close();
            getActivity().finish();
            return;
        }
        movix = movixSearchRealm.getMovix();
        realmDAO.close();

        try {
            // Failures while enabling the options menu are logged, and the screen continues
            // without one.
            setHasOptionsMenu(true);
        } catch (Throwable throwable) {
            Log.e(throwable);
        }
    }

    /**
     * The share item starts hidden; the app-bar listener shows it once the toolbar collapses.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail, menu);
        this.menu = menu;

        setShareVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Pending posts are removed because `loadRelatedTask` uses the view binding; the banner and
     * the player dialog are then released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(loadRelatedTask);
        handler.removeCallbacks(hideSnackbarTask);

        mBinding.adBannerViewBottom.onDestroy();

        if (playerDialog != null) {
            playerDialog.onDestroy();
        }
    }

    /**
     * Choosing the built-in player closes the selector, opens the video with ExoPlayer, and logs
     * the choice to Firebase and Answers.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativePlayerEventBus(NativePlayerEventBus busEvent) {
        if (playerDialog != null && playerDialog.isShowing()) {
            playerDialog.dismiss();
        }

        ActivityHelper.watchWithExoPlayer(this, movix, busEvent.getVideoItem(), mBinding.adBannerViewBottom);

        FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");

        Answers.getInstance().logShare(new ShareEvent()
                .putContentName("Player")
                .putMethod("Click on native player")
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuShare) {
            movix.shareMovix(getContext());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the playback position on the in-memory item and writes a new Realm record wrapping
     * it. A DAO is opened and closed for each event.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerLastPositionEventBus(PlayerLastPositionEventBus busEvent) {
        Log.i("LOG >> EvenBus : " + busEvent);

        movix.setLastPosition(busEvent.getLastPosition());

        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        realmDAO.saveOrUpdate(new MovixSearchRealm(movix));
        realmDAO.close();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus busEvent) {
        Log.i("LOG >> EvenBus : " + busEvent);

        Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
    }

    /**
     * The generated dispatcher maps the grant results to downloadMovie or to one of the denied,
     * never-ask or rationale handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        DetailFragmentPermissionsDispatcher.onRequestPermissionsResult(DetailFragment.this, requestCode, grantResults);
    }

    /**
     * Makes the status bar translucent over this view, tinted with the dark primary colour.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TranslucentBarManager(this).transparent(this, view, R.color.colorPrimaryDark);
    }

    /**
     * Offline, only the no-internet message is shown. On mobile data, before the first watch has
     * been recorded in settings, the data-cost warning is shown and no request starts. Otherwise a
     * `TaskPlay` for the item's id starts behind the progress dialog, and its subscription joins
     * the base class's composite disposable.
     */
    public void play(Movix movix) {
        if (!ApplicationUtil.isOnline(getContext())) {
            InternetUtil.showNoInternet(getContext());
        } else {
            if (!MyApplication.getSettingApp().isClickedWatchFirstTime() && ApplicationUtil.isOnlineMobile(getContext())) {
                new DialogWarningDataCost(getContext()).show();
            } else {
                TaskPlay task = new TaskPlay(movix.getId());
                dialogProgress.show();
                getCompositeDisposable().add(task.start(new PlayResultObserver(this, task)));
            }
        }
    }

    /**
     * fullScroll moves focus to the top, and scrollTo(0, 0) then pins the scroll view at the very
     * top.
     */
    @Override
    public void scrollToTop() {
        mBinding.scrollView.fullScroll(View.FOCUS_UP);
        mBinding.scrollView.scrollTo(0, 0);
    }

    /**
     * Builds the player dialog and the downloading snackbar, which the play and download paths use
     * later. It then fills the poster, blurred background, quality badge, title, details, trailer,
     * action buttons and click handlers.
     */
    @Override
    public void setupUI() {
        Log.i(movix.toPrettyJson());

        playerDialog = new DialogSelectPlayer(this, movix, mBinding.adBannerViewBottom);

        downloadSnackbar = Snacky.builder()
                .setView(mBinding.getRoot())
                .info()
                .setText(R.string.downloading)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.view, view -> openDownloads(view));

        movix.executeImageViewPosterImages(mBinding.poster, R.dimen.movix_height_small);
        // Blurred copy of the cached poster as background
        Bitmap bitmap = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
        // The blurred background appears only if the poster bitmap is already in Fresco's cache;
        // otherwise the blur view is left unchanged.
        if (bitmap != null) {
            Bitmap bitmapBlurred = BlurKit.getInstance().blur(bitmap, 25);
            if (bitmapBlurred != null) {
                mBinding.blurImage.setImageBitmap(bitmapBlurred);
            }
        }

        // The quality badge is hidden when the item has no quality text.
        if (!TextUtils.isEmpty(movix.getQuality())) {
            mBinding.quality.setText(movix.getQuality());
            mBinding.quality.setVisibility(View.VISIBLE);
        } else {
            mBinding.quality.setVisibility(View.GONE);
        }

        mBinding.title.setText(movix.getTitleWithYearInHtml());

        mBinding.detail.setupUI(movix);

        mBinding.trailer.setupUI(this, movix, new TrailerView.Callback() {
            @Override
            public void getImdb(@NonNull Detail detail, String movixId, String imdbId) {
                if (detail != null && detail.getMovix() != null) {
                    mBinding.detail.setupUI(detail.getMovix());
                }

                Log.i("movixId : " + movixId + "    imdb : " + imdbId);
                final String tmdbKey = Config.getInstance().getApp().getTmdbKey();
                // Without a TMDB key, or when the callback refers to a different item than this
                // one, TMDB is skipped and the pager gets only the featured image.
                if (TextUtils.isEmpty(tmdbKey) || !movixId.equals(movix.getId())) {
                    setupBackdrops();

                } else {
                    Tmdb tmdb = new Tmdb(tmdbKey);
                    // The TMDB request is looked up by the IMDb id. On failure and on any response
                    // while the fragment is alive, backdrops are built; only a successful response
                    // sets `movie` first, adding its backdrops.
                    tmdb.moviesService().summary(imdbId, "en", AppendToResponse.getDefaultMovie()).enqueue(new Callback<Movie>() {

                        @Override
                        public void onFailure(Call<Movie> call, Throwable t) {
                            Log.e(t);

                            setupBackdrops();
                        }

                        @Override
                        public void onResponse(Call<Movie> call, Response<Movie> response) {
                            Log.i(response);
                            if (isAlive) {
                                if (response.isSuccessful()) {
                                    final Movie movie = response.body();
                                    DetailFragment.this.movie = movie;

                                    mBinding.trailer.addMoreTrailer(movie);
                                    mBinding.media.setupUI(DetailFragment.this, movix, movie);
                                }
                                setupBackdrops();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError() {
                // If the trailer lookup fails, backdrops are still built from the featured image
                // alone.
                setupBackdrops();
            }

        });

        mBinding.actionButtons.setupUI(this, movix, mBinding.adBannerViewBottom);

        mBinding.back.setOnClickListener(view -> goBack(view));
        mBinding.play.setOnClickListener(view -> onPlayButtonClicked(view));
        mBinding.title.setOnClickListener(view -> onTitleClicked(view));
        mBinding.floatActionPlay.setOnClickListener(view -> onFloatActionClicked(view));
        mBinding.cardPoster.setOnClickListener(view -> onPosterClicked(view));

        // Removing before posting leaves at most one pending related-movies load if setupUI runs
        // again.
        handler.removeCallbacks(loadRelatedTask);
        handler.postDelayed(loadRelatedTask, 1000);

        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
