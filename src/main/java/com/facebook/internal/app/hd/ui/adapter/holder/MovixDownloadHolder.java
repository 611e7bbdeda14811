/*
 * Renders one row of the downloads list and turns its clicks into calls on the owning
 * DownloadFragment. bind first styles the row as completed or waiting from isCompleted. It then
 * lets the current DownloadCause override the status text, color and icon, loads the poster, and
 * wires the row and its more button. The more button opens a popup whose pause and resume entries
 * are hidden to match the status; the chosen entry pauses, retries, deletes the files and row, or
 * opens the movie detail. Tapping the row asks the fragment to check and play the download.
 */
package com.facebook.internal.app.hd.ui.adapter.holder;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.internal.app.hd.network.model.Download;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.facebook.internal.app.hd.ui.adapter.MovixDownloadAdapter;
import com.facebook.internal.app.hd.ui.fragments.DownloadFragment;
import com.facebook.internal.app.hd.ui.views.DownloadStatusView;
import com.facebook.internal.app.hd.utils.DownloadImageViewUtil;
import com.facebook.internal.app.hd.utils.DownloadMovixUtil;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.studio.movies.debug.databinding.ItemMovixDownloadBinding;

import java.util.List;

import king.lion.hd.R;

import brameno.library.base.BaseViewHolder;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.Log;

public class MovixDownloadHolder extends BaseViewHolder<DownloadFragment, ItemMovixDownloadBinding, Download> {
    public MovixDownloadHolder(DownloadFragment fragment, ItemMovixDownloadBinding binding) {
        super(fragment, binding);
    }

    private void onMoreClicked(Download download, int position, View view) {
        showPopupMenu(view, download, position);
    }

    /**
     * Click item -> check and play the download
     *
     * @param download the download
     */
    private void onItemClicked(Download download, View view) {
        fragment.checkPlaying(download);
    }

    private void showPopupMenu(View view, Download download, int position) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_more_download, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClicked(download, position, item));

        DownloadCause status = download.getStatus();
        Log.i("Status : " + status);

        // PREPARE has an empty block with no break, so it falls into RUNNING and a preparing or
        // running download hides Resume; FAILED likewise falls into PAUSED and hides Pause.
        switch (status) {
            case PREPARE: {
            }
            case RUNNING: {
                popupMenu.getMenu().findItem(R.id.menuResume).setVisible(false);
                break;
            }

            case FAILED: {
            }
            case PAUSED: {
                popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
                break;
            }

            case COMPLETED: {
                popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
                break;
            }

            // An UNKNOWN status always hides Pause, and hides Resume only when the file is already
            // complete.
            case UNKNOWN: {
                popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
                if (download.isCompleted()) {
                    popupMenu.getMenu().findItem(R.id.menuResume).setVisible(false);
                }
                break;
            }
        }

        // This check runs after the switch and wins over it: a completed download hides both
        // entries whatever its status. For example, a RUNNING status with isCompleted true first
        // hides Resume in the switch, then Pause here.
        if (download.isCompleted()) {
            popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
            popupMenu.getMenu().findItem(R.id.menuResume).setVisible(false);
        }

        popupMenu.show();
    }

    /**
     * Returns true for every item, handled or not, so the click always counts as consumed.
     */
    private boolean onMenuItemClicked(Download download, int position, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuPause: {
                Log.i("menuPause");
                // The pause call takes no download, so it acts through the fragment rather than on
                // this row's Download directly.
                fragment.pause();
                break;
            }
            case R.id.menuResume: {
                Log.i("menuResume");
                fragment.checkRetryDownloadVideo(download);
                break;
            }
            case R.id.menuDelete: {
                Log.i("menuDelete");
                // shutdown is called before the files are removed.
                fragment.shutdown();

                //delete file and update UI
                try {
                    // If deleteFiles throws, deleteItem is skipped and the row stays in the list;
                    // the throwable is only logged, so the menu callback still returns true.
                    DropPlayUtil.deleteFiles(download.getFile());
                    // The row's position now, not the one it was bound at, picks the row to remove.
                    fragment.deleteItem(getAdapterPosition());
                } catch (Throwable throwable) {
                    Log.e(throwable);
                }

                break;
            }
            case R.id.menuDetail: {
                //Go to movix detail
                Answers.getInstance().logCustom(new CustomEvent("Downloading")
                        .putCustomAttribute("Open detail from download fragment", ""));

                // The analytics event above is logged before navigating, with an empty attribute
                // value.
                ActivityHelper.openDetail(mContext, download.getMovix());
                break;
            }
        }

        return true;
    }

    public void bind(MovixDownloadAdapter adapter, List<Download> list, int position) {
        Download mDownload = list.get(position);
        Movix movix = mDownload.getMovix();
        // Colors are resolved on every bind from the context, so they follow the current theme
        // resources.
        int yellowLight = ContextCompat.getColor(mContext, R.color.yellowLight);
        int textColor90 = ContextCompat.getColor(mContext, R.color.red_90);

        int textViewColor = ContextCompat.getColor(mContext, R.color.textViewColor);
        int textViewHeaderColor = ContextCompat.getColor(mContext, R.color.textViewHeaderColor);

        mBinding.title.setText(movix.getTitleWithYearInHtml());
        mBinding.resolution.setText(mDownload.getResolution());

        // This branch sets a baseline that the status switch below may overwrite. For example, a
        // RUNNING download that is not yet complete is first styled as waiting, then gets the
        // downloading text, red color and DOWNLOADING icon.
        if (mDownload.isCompleted()) {
            // The completed label is the downloaded string followed by the file size in
            // parentheses.
            String status = mContext.getString(R.string.downloaded) + " (" + mDownload.getFileSizeMB() + ")";
            mBinding.status.setText(status);
            mBinding.status.setTextColor(textViewColor);

            mBinding.title.setTextColor(textViewHeaderColor);
            mBinding.resolution.setTextColor(textViewHeaderColor);

            mBinding.circle.setBackgroundTintList(ColorStateList.valueOf(textViewHeaderColor));

            mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.COMPLETED);
        } else {
            mBinding.status.setText(R.string.waiting_to_download);
            mBinding.status.setTextColor(yellowLight);

            mBinding.title.setTextColor(textViewColor);
            mBinding.resolution.setTextColor(textViewColor);

            mBinding.circle.setBackgroundTintList(ColorStateList.valueOf(textViewColor));

            mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.WAITING);
        }


        // COMPLETED, UNKNOWN and any other status reach default and keep the baseline set above.
        switch (mDownload.getStatus()) {
            case PREPARE: {
                mBinding.status.setTextColor(yellowLight);
                mBinding.status.setText(R.string.prepare_download);

                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.WAITING);
                break;
            }
            case RUNNING: {
                //Show progress and text
                mBinding.status.setTextColor(textColor90);
                // The progress line from getProgress and getTotal is appended straight after the
                // downloading string, with no separator added here.
                String status = mContext.getString(R.string.downloading) + ConvertValueUtil.getProgressDisplayLine(
                        mDownload.getProgress(), mDownload.getTotal());
                mBinding.status.setText(status);

                //downloading
                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.DOWNLOADING);
                break;
            }

            case FAILED: {
                mBinding.status.setTextColor(yellowLight);
                mBinding.status.setText(R.string.download_failed);
                // The snackbar is shown from bind itself, so each rebind of a failed row shows it
                // again; PAUSED below does the same.
                DownloadMovixUtil.showSnackbarMsg(fragment.getActivity(), R.string.download_failed);

                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.FAILED);
                break;
            }

            case PAUSED: {
                mBinding.status.setTextColor(yellowLight);
                mBinding.status.setText(R.string.download_paused);
                DownloadMovixUtil.showSnackbarMsg(fragment.getActivity(), R.string.download_paused);

                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.PAUSED);
                break;
            }

            default: {
                break;
            }
        }

        //Load image
        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.image,
                movix.getPosterImages(), R.dimen.movix_downloaded_height);

        //Click more
        mBinding.more.setOnClickListener((v) -> onMoreClicked(mDownload, position, v));

        //Click play video
        mBinding.getRoot().setOnClickListener((v) -> onItemClicked(mDownload, v));
    }
}
