/*
 * Offers play, cast and download actions for one title in a dialog that also holds an ad banner.
 * The constructor wires the close button, the title and the banner once. Each show(contentPlayer)
 * call then rebinds the action buttons to that content, decides whether the ad area is visible,
 * and reloads the banner on later shows. Play prefers native file players and falls back to web
 * players, opening one directly or several through a picker dialog. Download lists the
 * downloadable files in a popup and posts the chosen one as a sticky EventBus event.
 */
package com.facebook.internal.app.hd.ui.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.eventbus.ClickedDownloadEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.studio.movies.debug.databinding.DialogSelectPlayerBinding;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.ad.view.AdBannerView;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.utils.Log;
import brameno.library.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class DialogSelectPlayer extends BaseMaterialDialogBindView<DialogSelectPlayerBinding> {

    private BasePlayerFragment playerFragment;
    private Movix movix;
    private AdBannerView adBanner;
    /**
     * Stays false until the first show, so the first display uses the banner loaded in initUI
     * instead of reloading it.
     */
    private boolean shown = false;

    public DialogSelectPlayer(@Nonnull BasePlayerFragment playerFragment,
                              @Nonnull Movix movix, @Nonnull AdBannerView adBanner) {
        super(playerFragment.getContext());
        this.playerFragment = playerFragment;
        this.movix = movix;
        this.adBanner = adBanner;
        initUI();
    }

    /**
     * The ad area is visible exactly when ActivityHelper.isNeedToForceClick returns false for this
     * banner.
     */
    private boolean shouldShowAd() {
        boolean isNeedToShowAd = !ActivityHelper.isNeedToForceClick(adBanner);
        Log.i("isNeedToShowAd : " + isNeedToShowAd);
        return isNeedToShowAd;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Called from the picker dialog's callback: this dialog is dismissed, then the chosen web
     * player is opened.
     */
    private void onWebPlayerSelected(WebPlayer webPlayer) {
        Log.i(webPlayer);
        dismiss();
        ActivityHelper.watchWithWebView(playerFragment, movix, webPlayer, adBanner);
    }

    /**
     * File players take precedence, and when the list has any entry the web players are ignored.
     * Web playback goes ahead only if checkRightBeforePlayMovies returns true. With one web player
     * it opens directly and this dialog stays up; with two or more, the picker's choice goes
     * through onWebPlayerSelected, which dismisses it. If both lists are null or empty, nothing
     * happens.
     */
    private void onPlayClicked(ContentPlayer contentPlayer, View view) {
        List<FilePlayer> players = contentPlayer.getPlayers();
        List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();

        if (players != null && players.size() > 0) {
            ActivityHelper.checkNativePlayer(contentPlayer, movix);
        } else if (webPlayers != null && webPlayers.size() > 0) {
            boolean isClickedValid = ActivityHelper.checkRightBeforePlayMovies(playerFragment, adBanner);
            if (isClickedValid) {
                Log.i("Size WebView player : " + webPlayers.size());

                if (webPlayers.size() == 1) {
                    WebPlayer webPlayer = webPlayers.get(0);
                    ActivityHelper.watchWithWebView(playerFragment, movix, webPlayer, adBanner);
                } else {
                    Log.i("show dialog select webview");
                    DialogWebViewSelectPlayer selectPlayer =
                            new DialogWebViewSelectPlayer(playerFragment.getBaseActivity(), webPlayers, movix,
                                    webPlayer -> {
                                        onWebPlayerSelected(webPlayer);
                                    });
                    selectPlayer.show();
                }
            }
        }


    }

    private void onCastClicked(View view) {
        ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "cast");
    }

    /**
     * A null or empty download list shows the coming-soon snackbar instead of an empty menu.
     */
    private void onDownloadClicked(ContentPlayer contentPlayer, View view) {
        if (contentPlayer.getDownloads() != null && contentPlayer.getDownloads().size() != 0) {
            showDownloadMenu(contentPlayer.getDownloads());
        } else {
            ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
        }
    }

    private void showDownloadMenu(final List<FilePlayer> downloads) {
        // Sorts the caller's list in place by resolution label, as strings, descending and
        // ignoring case. For example, "720p" sorts before "1080p" because the character '7'
        // compares greater than '1'.
        Collections.sort(downloads, (o1, o2) -> o2.getLabelResolution().compareToIgnoreCase(o1.getLabelResolution()));
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
        final PopupMenu popupMenu = new PopupMenu(wrapper, mBinding.download, Gravity.TOP | Gravity.END);

        for (FilePlayer filePlayer : downloads) {
            // The item's id and order are its index in the sorted list, which the click handler
            // maps back through downloads.get(order). Skipped non-downloadable entries keep their
            // index, leaving gaps in the orders.
            int order = downloads.indexOf(filePlayer);
            if (filePlayer.isDownloadable()) {
                String size = filePlayer.getLabelSize();
                int color = ContextCompat.getColor(context, R.color.textViewHeaderColor);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(size);
                if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                    builder.append(ViewUtils.getFilterWithIcon(context, R.drawable.ic_done_black_24dp, R.color.textViewHeaderColor));
                }
                // The colour span covers the size text and, for files already downloaded, the
                // appended done icon.
                builder.setSpan(foregroundColorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                popupMenu.getMenu().add(0, order, order, builder);
            }
        }

        popupMenu.setOnMenuItemClickListener(item -> {
            int order = item.getOrder();
            // Posted sticky, so a subscriber that registers after the click still receives the
            // selection. Returning false leaves the menu's default item handling in place.
            EventBus.getDefault().postSticky(new ClickedDownloadEventBus(downloads.get(order)));
            return false;
        });

        // When no entry is downloadable the menu is empty, and the snackbar is shown instead.
        if (popupMenu.getMenu().size() == 0) {
            ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
        } else {
            popupMenu.show();
        }
    }

    /**
     * Listeners are replaced on each show, so they capture the current contentPlayer rather than
     * one from an earlier show.
     */
    private void bindClickListeners(@Nonnull ContentPlayer contentPlayer) {
        mBinding.play.setOnClickListener(view -> {
            onPlayClicked(contentPlayer, view);
        });

        mBinding.cast.setOnClickListener(view -> {
            onCastClicked(view);
        });
        mBinding.download.setOnClickListener(view -> {
            onDownloadClicked(contentPlayer, view);
        });

    }

    @Override
    protected void initBuilder() {
        // Touches outside the dialog do not dismiss it; the close button calls dismiss.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_select_player;
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(view -> {
            onCloseClicked(view);
        });
        mBinding.title.setText(movix.getTitleWithYearInHtml());

        // The banner is loaded once here with the config's ad places; later shows only reload it.
        AdPlaceUtil.loadAdInDialog(mBinding.adBannerView, Config.getAdPlacesInstance());
    }

    /**
     * Releases the banner view; nothing in this class calls it.
     */
    public void onDestroy() {
        mBinding.adBannerView.onDestroy();
    }

    /**
     * shouldShowAd is evaluated on every show, so the ad area's visibility can change between
     * shows. A reload happens only when the dialog has been shown before and the ad is visible.
     */
    public void show(@Nonnull ContentPlayer contentPlayer) {
        boolean showAd = shouldShowAd();
        if (shown && showAd) {
            mBinding.adBannerView.reload();
        }

        mBinding.layoutAdView.setVisibility(showAd ? View.VISIBLE : View.GONE);
        bindClickListeners(contentPlayer);
        shown = true;
        super.show();
    }

}
