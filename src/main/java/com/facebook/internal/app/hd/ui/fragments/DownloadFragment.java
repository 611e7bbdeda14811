/*
 * Lists downloaded videos from the download folder and lets the user play, retry, delete or pause
 * them, keeping the list in step with download events. onStart loads the folder, going through the
 * PermissionsDispatcher-generated helper before Android Q and reading it directly from Q on.
 * loadDownloadedFiles rebuilds the adapter, which stays null until setupUI creates it. Playing an
 * item asks the server for player data when online, and PlayResponseObserver hands the outcome to
 * playOnline or playFallback; offline play goes straight to the local file. Download progress
 * arrives as EventBus events on the main thread, which either reload the folder or redraw one row,
 * and also toggle the pause button.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.ad.AdPlaceBilling;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.eventbus.DialogProgressEventBus;
import com.facebook.internal.app.hd.eventbus.DownloadingEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.task.TaskPlay;
import com.facebook.internal.app.hd.services.DownloadService;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.adapter.MovixDownloadAdapter;
import com.facebook.internal.app.hd.ui.dialog.DialogAskProvideStorage;
import com.facebook.internal.app.hd.ui.dialog.DialogShowRationaleStorage;
import com.facebook.internal.app.hd.utils.DownloadMovixUtil;
import com.facebook.internal.app.hd.utils.StorageUtil;
import com.studio.movies.debug.databinding.FragmentDownloadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DownloadFragment extends BasePlayerFragment<FragmentDownloadBinding> {
    private MovixDownloadAdapter adapter = null;

    public static DownloadFragment newInstance() {
        return new DownloadFragment();
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_download;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void logScreenView() {


    }


    /**
     * Plays the file without server data by wrapping it in a new, empty ContentPlayer. This path
     * is used offline and whenever the play request fails or returns no usable body.
     */
    final void playFallback(Movix movix, FilePlayer player) {
        Log.i(player);
        playOnline(movix, player, new ContentPlayer());
    }

    public void playOnline(Movix movix, FilePlayer player, ContentPlayer contentPlayer) {
        Log.i(player);
        Log.i(contentPlayer);
        // Clearing first means the only player added here is the local file player, while the
        // other data in contentPlayer from the server is kept.
        contentPlayer.setPlayers(null);// remove all players loaded
        contentPlayer.addFilePlayer(player);

        // The content is passed through checkNativePlayer before the player activity opens, and
        // the bottom banner view goes along with it.
        ActivityHelper.watchWithExoPlayer(this, movix, ActivityHelper.checkNativePlayer(contentPlayer, movix), mBinding.adBannerViewBottom);

        FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
        Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on native player"));
    }


    /**
     * Removes active notifications whose group key ends in "Downloaded" once this screen is set
     * up. getActiveNotifications needs API 23 (M), so on older versions those notifications are
     * left in place. Notifications with an empty or null group key are skipped.
     */
    private void cancelDownloadedNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            if (mNotificationManager != null) {
                StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();

                if (notifications != null)
                    for (StatusBarNotification notification : notifications) {
                        String groupKey = notification.getGroupKey();
                        if (!TextUtils.isEmpty(groupKey) && groupKey.endsWith("Downloaded")) {
                            mNotificationManager.cancel(notification.getId());
                        }
                    }
            }
        }
    }

    /**
     * The progress dialog is shown before the request starts, and PlayResponseObserver dismisses
     * it on both success and error. The subscription goes into the composite disposable along with
     * the fragment's other subscriptions.
     */
    private void requestPlayOnline(Movix movix, FilePlayer player) {
        TaskPlay taskPlay = new TaskPlay(movix.getId());
        dialogProgress.show();
        getCompositeDisposable().add(taskPlay.start(new PlayResponseObserver(this, taskPlay, movix, player)));
    }


    /**
     * Only items that DropPlayUtil reports as already downloaded are played; for any other item
     * the call does nothing. The player's url is replaced with the local path first, so both the
     * online path and the fallback path play the local file.
     */
    public void checkPlaying(@Nonnull Download download) {
        Log.i(download);
        FilePlayer player = new FilePlayer(download);
        Movix movix = player.getMovix();

        if (DropPlayUtil.isAlreadyDownloaded(player)) {
            String downloadedPath = DropPlayUtil.getDownloadedVideoPath(player);
            player.setUrl(downloadedPath);
            Log.i("downloadedPath : " + downloadedPath);

            // When online, the server is asked for fresh player data first; when offline, playback
            // starts at once from the local file.
            if (ApplicationUtil.isOnline(getContext())) {
                requestPlayOnline(movix, player);
            } else {
                playFallback(movix, player);
            }
        }
    }

    /**
     * A retry builds a new FilePlayer from the stored download and hands it to DownloadService.
     * When offline, it only shows the no-internet message.
     */
    public void checkRetryDownloadVideo(Download download) {
        if (ApplicationUtil.isOnline(getContext())) {
            startDownload(new FilePlayer(download));
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    /**
     * Removes the row from the adapter by position, then has the list layout re-check its contents
     * after the removal.
     */
    public void deleteItem(int position) {
        adapter.deleteItem(position);
        mBinding.layoutRecyclerView.checkList();
        DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.delete_from_downloads);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogProgressEventBus(DialogProgressEventBus event) {
        Log.i(event);
        switch (event.getState()) {
            case Show:
                dialogProgress.show();
                break;
            case Dismiss:
                dialogProgress.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * CONNECTED, CANCELLED and COMPLETED reload the whole folder, because files may have appeared
     * or changed. The in-progress statuses only redraw the row that matches the event. The second
     * switch is independent of the first: the pause button is visible only for PREPARE and
     * RUNNING, and hidden for every other status, including the three that reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadingEventBus(DownloadingEventBus event) {
        Log.i(event);

        switch (event.getStatus()) {
            case CONNECTED:
                loadDownloadedFiles();
                break;
            case CANCELLED:
                loadDownloadedFiles();
                DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_cancelled);
                break;
            case COMPLETED:
                loadDownloadedFiles();
                DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_downloaded);
                break;

            case PREPARE:
            case PAUSED:
            case FAILED:
            case RUNNING:
                // The position is only logged here; notifyItemChanged finds the row from the event
                // itself.
                Log.i("Position : " + adapter.getPosition(event));
                adapter.notifyItemChanged(event);
                break;
            default:
                break;
        }

        switch (event.getStatus()) {
            case PREPARE:
            case RUNNING:
                mBinding.pause.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.pause.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are passed on to the generated DownloadFragmentPermissionsDispatcher. On a grant
        // it runs loadDownloadedFiles, and on refusal it runs the denied, never-ask-again or
        // rationale handlers below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Calling the permission helper
        DownloadFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Rebuilds the list from the root download path, and a missing folder leaves the adapter
     * untouched. Files are sorted newest first by last-modified time, then every .bin entry is
     * added before every .dat entry, each group keeping newest-first order. Files that
     * DropPlayUtil cannot turn into a Download are skipped. For example, a.dat modified at 300,
     * b.bin at 200 and c.bin at 100 give the order b, c, a.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void loadDownloadedFiles() {

        List<Download> downloads = new ArrayList<>();
        File folder = new File(StorageUtil.getRootDownloadPath());
        if (folder.isDirectory()) {
            File[] listFiles = folder.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                // Comparing f2 to f1 reverses the ascending order, so the most recently modified
                // file comes first.
                Arrays.sort(listFiles, (f1, f2) -> Long.valueOf(f2.lastModified()).compareTo(f1.lastModified()));
                for (File file : listFiles) {
                    if (file.getName().endsWith(".bin")) {
                        Download download = DropPlayUtil.getModelDownloadLocal(file);
                        if (download != null)
                            downloads.add(download);
                    }
                }
                for (File file : listFiles) {
                    if (file.getName().endsWith(".dat")) {
                        Download download = DropPlayUtil.getModelDownloadLocal(file);
                        if (download != null)
                            downloads.add(download);
                    }
                }
            }

            // This runs even when the folder is empty or unreadable, which replaces the list with
            // an empty one.
            adapter.clear();
            adapter.addItems(downloads);
            adapter.notifyDataSetChanged();
            mBinding.layoutRecyclerView.checkList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Before Android Q, the generated helper checks or requests READ and WRITE external
        // storage before loading. From Q on, the folder is read without requesting them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DownloadFragmentPermissionsDispatcher.loadDownloadedFilesWithCheck(this);
        } else {
            loadDownloadedFiles();
        }
    }

    private void startDownload(FilePlayer filePlayer) {
        // The "will start soon" message appears only when DownloadService.start reports that the
        // download started.
        boolean isStarted = DownloadService.start(getContext(), filePlayer);
        if (isStarted) {
            DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_will_start_download_soon);
        }
    }

    public void pause() {
        DownloadService.pause(getContext());
    }

    @Override
    public void setupUI() {
        Log.i("setupUI");

        // Setup the recycler view
        this.adapter = new MovixDownloadAdapter(this);
        // Pull-to-refresh is turned off, so the list changes only through onStart, deletions and
        // download events.
        mBinding.layoutRecyclerView.setupUI(false, null);
        mBinding.layoutRecyclerView.setAdapter(adapter);
        mBinding.layoutRecyclerView.enableSwipeRefresh(false);       // false: disable pull to refresh

        // Tapping the pause button pauses the download service, the same way pause() does.
        mBinding.pause.setOnClickListener(v -> onPauseClicked(v));

        // Runs each time the UI is set up, so opening this screen clears the finished-download
        // notifications.
        cancelDownloadedNotifications();
    }

    @Override
    public void scrollToTop() {
        mBinding.layoutRecyclerView.scrollToPosition(0);
    }

    private void onPauseClicked(View v) {
        DownloadService.pause(getContext());
    }

    public void shutdown() {
        // Stops the download service outright, unlike pause and the pause button, which only pause
        // it.
        DownloadService.stop(getContext());
    }


    /**
     * Runs when the user has chosen never to be asked again; from then on, only the
     * DialogAskProvideStorage dialog is shown.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNeverAskAgain() {
        Log.i("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(getContext());
    }

    /**
     * A plain denial is only logged, so the list stays as it was.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageDenied() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    /**
     * The rationale dialog receives the PermissionRequest so that it can proceed with the request
     * or cancel it.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageShowRationale(PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        DialogShowRationaleStorage.show(getContext(), request);
    }
}
