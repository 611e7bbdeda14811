/*
 * Static helpers that screens use for navigation, analytics and playback. For playback,
 * checkNativePlayer builds a VideoItem from player files and subtitles and posts it sticky.
 * watchWithExoPlayer and watchWithWebView then run the same gate, checkRightBeforePlayMovies
 * (network, then forced ad click), before they save the title as recent, launch the player, show
 * an interstitial, scroll to the top and log. getMovixPlayer rewrites a URL's query from config,
 * and the billing helpers post sticky events for products looked up by key in the cached Config.
 * Most open methods start a screen and then log an Answers custom event.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fabric.legacy.MyCrashlytics;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.ads.config.DropboxDataSourceFactoryUtils;
import com.facebook.ads.config.FileDataSourceFactoryUtils;
import com.facebook.ads.config.HttpDataSourceFactoryUtils;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.Subtitle;
import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.base.BasePlayerActivity;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.dao.model.QueryMovix;
import com.facebook.internal.app.hd.eventbus.ClickedOnBillingDisabledAdEventBus;
import com.facebook.internal.app.hd.eventbus.ClickedOnBillingExportEventBus;
import com.facebook.internal.app.hd.eventbus.NativePlayerEventBus;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.model.MovixUrlConfig;
import com.facebook.internal.app.hd.ui.fragments.DetailFragment;
import com.facebook.internal.app.tv.network.model.TvSeriesDetail;
import com.facebook.internal.app.tv.network.model.TvSeriesEpisode;
import com.facebook.internal.app.tv.network.model.TvSeriesPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;

import de.mateware.snacky.Snacky;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.SimpleVideoStream;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.view.AdBannerView;
import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogClickAdV2;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.Billing;
import brameno.library.model.BillingProduct;
import brameno.library.model.SettingApp;
import brameno.library.network.model.ScriptWebView;
import brameno.library.ui.activities.PlayerWebViewActivity;
import brameno.library.ui.fragments.DonationFragment;
import brameno.library.ui.fragments.WebViewDialogFragment;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class ActivityHelper {

    public static VideoItem checkNativePlayer(TvSeriesPlayer tvSeriesPlayer, TvSeriesDetail tvSeriesDetail, TvSeriesEpisode
            tvSeriesEpisode) {
        // For example, series "Show" with episode label "3" gives "Show [ep:3]". When the series
        // has exactly one episode, the title becomes "Show [3]" instead.
        String episodeTitle = String.format("%s [ep:%s]", tvSeriesDetail.getTitle(), tvSeriesEpisode.getLabel());
        if (tvSeriesDetail.getVideos() != null &&
                tvSeriesDetail.getVideos().getEpisodes() != null &&
                tvSeriesDetail.getVideos().getEpisodes().size() == 1) {
            episodeTitle = String.format("%s [%s]", tvSeriesDetail.getTitle(), tvSeriesEpisode.getLabel());
        }
        // The share link and resume position come from the series detail, not the episode.
        return checkNativePlayer(tvSeriesPlayer.getPlayers(), tvSeriesPlayer.getSubtitles(), episodeTitle, tvSeriesDetail.getLinkShare(),
                tvSeriesDetail.getLastPosition());
    }

    /**
     * <p>Check right before going to play movies
     * <ol type="1">
     * <li>Active network</li>
     * <li>Is force click Ad on home and if it is available</li>
     * <p>
     * </ol>
     * <p>
     *
     * @return true: if all conditions match and will go to play movie otherwise false
     */
    public static boolean checkRightBeforePlayMovies(@Nonnull BasePlayerFragment playerFragment, @Nonnull
            AdBannerView adBanner) {
        // Being offline blocks playback only when the fragment is a DetailFragment. Other
        // fragments go straight on to the ad check even when offline.
        if (!ApplicationUtil.isOnline(playerFragment.getContext()) && playerFragment instanceof DetailFragment) {
            InternetUtil.showNoInternet(playerFragment.getContext());
            return false;
        }

        if (isNeedToForceClick(adBanner)) {
            Log.i("LOG >> show dialog ad click!");
            // The dialog is stored on the fragment's field before it is shown, and returning false
            // tells the caller not to play.
            playerFragment.dialogClickAd = new DialogClickAdV2(playerFragment.getContext(), Config
                    .getAdPlacesInstance());
            playerFragment.dialogClickAd.show();
            return false;
        }
        return true;
    }

    public static String getMovixPlayer(@NonNull String url) {
        try {
            // Reloaded on every call rather than read from the cached instance.
            Config config = Config.reload();
            if (config != null && config.getMovixUrlConfig() != null) {
                MovixUrlConfig urlConfig = config.getMovixUrlConfig();
                Uri uri = Uri.parse(url);
                // A set of distinct names, and getQueryParameter returns only the first value, so
                // "a=1&a=2" comes out as "a=1".
                Set<String> names = uri.getQueryParameterNames();
                Uri.Builder builder = uri.buildUpon();
                // The query is cleared before rebuilding; names and values are read from the
                // original uri, which still has them.
                builder.clearQuery();
                for (String name : names) {
                    boolean hasParamName = false;
                    // Exact, case-sensitive match against each entry to remove.
                    for (String remove : urlConfig.getRemoveParams()) {
                        if (name.equals(remove)) {
                            hasParamName = true;
                            break;
                        }
                    }
                    if (!hasParamName) {
                        builder.appendQueryParameter(name, uri.getQueryParameter(name));
                    }
                }
                // Added parameters go after the kept ones and do not replace them. For example, a
                // kept a=1 plus an added a=9 gives "a=1&a=9".
                for (Map.Entry<String, String> entry : urlConfig.getAddParams().entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                Log.i(builder);
                return builder.toString();
            }
        } catch (Throwable e) {
            Log.e(e);
            MyCrashlytics.logException(e);
        }

        return url;
    }

    /**
     * _Check show interstitial Ad before go to see movies_
     * <br/>
     * Condition:
     * <ol type="1">
     * <li>Ad was loaded</li>
     * <li>Need to force click before going to play movies.</li>
     * <p>
     * <li>Only show 1 time in a day if user not click on Ad.</li>
     * </ol>
     *
     * @return True if need to force click on interstitial Ad
     */
    public static boolean isNeedToForceClick(@Nonnull AdBannerView adBanner) {
        SettingApp settingApp = MyApplication.getSettingApp();
        AdConfigure adConfigure = AdConfigure.getInstance();
        String forceClickPriority = adConfigure.getForceClickPriority();
        String adType = adBanner.getCurrentAdType();
        boolean isNeedToClickAd = settingApp.isNewDayToClickAd();
        boolean isMustClickAd = adConfigure.isForceClicked();
        // All five must hold. The banner's current ad type must equal the configured priority
        // exactly, and an empty type never forces a click.
        return adBanner.isAdLoaded()
                && isNeedToClickAd
                && isMustClickAd
                && !TextUtils.isEmpty(adType)
                && adType.equals(forceClickPriority);
    }

    public static void moreMovies(@NonNull Context context, @NonNull QueryMovix query) {
        MoreActivity.start(context, query);
        // "Unknown" is used when the base predicate is empty. The screen attribute is the calling
        // context's class name.
        CustomEvent customEvent = new CustomEvent("More Movies").putCustomAttribute("Genre", TextUtils
                .isEmpty(query.getBasePredicate()) ? "Unknown" : query.getBasePredicate())
                .putCustomAttribute("Screen", context.getClass().getSimpleName());
        Answers.getInstance().logCustom(customEvent);
    }

    public static void openBillingDisabledAd() {
        // Requires an API key and a non-empty product map. A missing "disabledAd" entry makes the
        // call do nothing.
        Billing billing = Config.getInstance().getBilling();
        if (null != billing && !TextUtils.isEmpty(billing.getApiKey()) && null != billing.getProducts() && billing
                .getProducts().size() > 0) {
            BillingProduct product = billing.getProducts().get("disabledAd");
            if (null != product) {
                // Sticky, so a billing screen that subscribes later still gets the product.
                EventBus.getDefault().postSticky(new ClickedOnBillingDisabledAdEventBus(product));
                CustomEvent customEvent = new CustomEvent("Click On Menu Disabled Ad");
                Answers.getInstance().logCustom(customEvent);
            }
        }
    }

    public static void openBillingExport() {
        Billing billing = Config.getInstance().getBilling();
        if (null != billing && !TextUtils.isEmpty(billing.getApiKey()) && null != billing.getProducts() && billing
                .getProducts().size() > 0) {
            // Same checks as openBillingDisabledAd, but this one looks up the "export" product.
            BillingProduct product = billing.getProducts().get("export");
            if (null != product) {
                EventBus.getDefault().postSticky(new ClickedOnBillingExportEventBus(product));
                CustomEvent customEvent = new CustomEvent("OpenBillingExport");
                Answers.getInstance().logCustom(customEvent);
            }
        }
    }

    public static void openDetail(@NonNull Context context, @NonNull Movix movix) {
        DetailActivity.startWithMovix(context, movix);
        Answers.getInstance().logCustom(new CustomEvent("Open Detail").putCustomAttribute("Title", movix.getTitle()));
    }

    public static void openDonation(@NonNull Fragment fragment) {
        // Donations come from the cached config, and the dialog is hosted in the given fragment's
        // child manager.
        DonationFragment.newInstance(Config.getInstance().getDonations()).show(fragment.getChildFragmentManager(),
                DonationFragment.class.getSimpleName());
        Answers.getInstance().logCustom(new CustomEvent("DonationFragment"));
    }

    public static void openDownload(@NonNull Context context) {
        DownloadActivity.start(context);
    }

    public static void openNewApp(@NonNull Context context) {
        NewAppActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open New Apps"));
    }

    public static void openNotification(@NonNull Context context) {
        NotificationActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open Notification"));
    }

    public static void openSearch(@NonNull Context context, @Nullable String searchType) {
        SearchActivity.startSearch(context, searchType);
        Answers.getInstance().logCustom(new CustomEvent("Open Search"));
    }

    public static void openSetting(@NonNull Context context) {
        SettingActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open Setting"));
    }

    public static void openTerm(Context context, FragmentManager fragmentManager) {
        if (!ApplicationUtil.isOnline(context)) {
            // When offline, only the message is shown; nothing is opened or logged.
            InternetUtil.showNoInternet(context);
            return;
        }
        WebViewDialogFragment.show(fragmentManager, context.getString(R.string.terms_of_service), context
                .getString(R.string.url_term));
        Answers.getInstance().logCustom(new CustomEvent("Open Term").putCustomAttribute("Screen",
                context.getClass().getSimpleName()));
        // The Firebase event is logged only for the splash and main screens. Other contexts get
        // only the Answers event.
        if (context instanceof SplashScreenActivity) {
            FirebaseAnalyticsUtil.logEvent("Splash screen", "Click", "Click on 'Term of service'");
        } else if (context instanceof MainActivity) {
            FirebaseAnalyticsUtil.logEvent("Main screen", "Click", "Click on 'Term of service'");
        }
    }

    public static void showSnackBarComingSoon(View view, String tag) {
        Log.i("showSnackBarComingSoon");
        int text;
        // "cast" and "download" log to both analytics services. Any other tag shows the download
        // text without logging, and a null tag throws NullPointerException in the string switch.
        switch (tag) {
            case "cast":
                text = R.string.coming_soon_cast;
                FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on cast");
                Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on cast"));
                break;
            case "download":
                text = R.string.download_is_not_available;
                FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on download");
                Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on " +
                        "download"));
                break;
            default:
                text = R.string.download_is_not_available;
                break;
        }

        // Short info snackbar anchored to the given view.
        Snacky.builder()
                .setView(view)
                .info()
                .setText(text)
                .setDuration(Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * <p>Go to play movies if all condition checked.
     * <br/>
     * Condition:
     * <ol type="1">
     * <li>Active network</li>
     * <li>Is force click Ad on home and if it is available</li>
     * <p>
     * </p>
     *
     * @param adBanner The ad will show when force click is on.
     */
    public static void watchWithExoPlayer(@Nonnull BasePlayerFragment playerFragment, @NonNull Movix movix, @Nonnull
            VideoItem videoItem, @Nonnull AdBannerView adBanner) {
        // check before go to play movie
        if (!ActivityHelper.checkRightBeforePlayMovies(playerFragment, adBanner)) {
            return;
        }

        // After the gate passes, the fragment's activity is cast to BasePlayerActivity, and the
        // movie is saved as recent before the player starts.
        BasePlayerActivity activity = (BasePlayerActivity) playerFragment.getActivity();
        movix.saveRecentMovix();
        // play video
        ExoVideoViewActivity.play(activity, videoItem);
        // show interstitial ad
        activity.showInterstitial(0);
        // scroll to top
        playerFragment.scrollToTop();
        // track
        CustomEvent customEvent = new CustomEvent("Watch Movies").putCustomAttribute("Title", movix.getTitle());
        Answers.getInstance().logCustom(customEvent);
    }

    /**
     * <p>Go to play movies if all condition checked.
     * <br/>
     * Condition:
     * <ol type="1">
     * <li>Active network</li>
     * <li>Is force click Ad on home and if it is available</li>
     * <p>
     * </p>
     *
     * @param adBanner The ad will show when force click is on.
     */
    public static void watchWithWebView(@Nonnull BasePlayerFragment playerFragment, @NonNull Movix movix, @Nonnull
            WebPlayer webPlayer, @Nonnull AdBannerView adBanner) {
        Log.i(webPlayer);
        // check before go to play movie
        if (!ActivityHelper.checkRightBeforePlayMovies(playerFragment, adBanner)) {
            return;
        }

        BasePlayerActivity activity = (BasePlayerActivity) playerFragment.getActivity();
        movix.saveRecentMovix();
        // The web-view scripts from the cached config go to the web player together with the
        // player URL.
        ScriptWebView scriptsWebView = Config.getInstance().getScript();
        // play video on web view
        PlayerWebViewActivity.start(playerFragment.getContext(), webPlayer.getUrl(), scriptsWebView);
        // show interstitial ad
        activity.showInterstitial(0);
        // scroll to top
        playerFragment.scrollToTop();
        // track
        CustomEvent customEvent = new CustomEvent("Watch Movies").putCustomAttribute("Title", movix.getTitle());
        Answers.getInstance().logCustom(customEvent);
    }

    public static VideoItem checkNativePlayer(ContentPlayer contentPlayer, Movix movix) {
        // The movie overload takes its title, share link and resume position from the movie.
        return checkNativePlayer(contentPlayer.getPlayers(), contentPlayer.getSubtitles(), movix.getTitle(), movix
                .getLinkShare(), movix.getLastPosition());
    }

    public static VideoItem checkNativePlayer(List<FilePlayer> players, List<Subtitle> subtitles, String title,
                                              String displayLink, long
                                                      lastPlayPosition) {
        ArrayList<SimpleVideoStream> videoStreams = new ArrayList<>();
        ArrayList<SimpleSubtitle> simpleSubtitles = new ArrayList<>();
        if (null != players) {
            // Sorts the caller's list in place, in descending case-insensitive string order of
            // resolution labels. This is text order, so "720p" sorts before "1080p" because '7' >
            // '1'.
            Collections.sort(players, (o1, o2) -> o2.getLabelResolution().compareToIgnoreCase(o1.getLabelResolution
                    ()));
            for (FilePlayer filePlayer : players) {
                // Players with an empty URL are skipped, so the stream list can end up empty.
                if (!TextUtils.isEmpty(filePlayer.getUrl())) {
                    // Default network source, used for remote types that have no special case
                    // below.
                    DataSource.Factory upStreamDataSourceFactory = new DefaultDataSourceFactory(MyApplication
                            .mContext, Util.getUserAgent(MyApplication.mContext, null));
                    File file = new File(filePlayer.getUrl());


                    // A local source is used when the URL is an existing file path or DropPlayUtil
                    // reports the file as downloaded. In the second case, the URL is replaced with
                    // the downloaded path.
                    if (file.exists() || DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                        upStreamDataSourceFactory = FileDataSourceFactoryUtils.createFileDataSourceFactory(null);
                        if (!file.exists()) {
                            filePlayer.setUrl(DropPlayUtil.getDownloadedVideoPath(filePlayer));
                        }
                    } else {
                        // "DropEncrypt" builds its source from the player's token and repo, and
                        // "DriveEncrypt" uses an HTTP factory. Any other type keeps the default,
                        // and a null type throws NullPointerException in the string switch.
                        switch (filePlayer.getType()) {
                            case "DropEncrypt":
                                upStreamDataSourceFactory = DropboxDataSourceFactoryUtils
                                        .createOkHttpDataSourceFactory(filePlayer.getToken(), filePlayer.getRepo());
                                break;
                            case "DriveEncrypt":
                                upStreamDataSourceFactory = HttpDataSourceFactoryUtils.createHttpDataSourceFactory
                                        (MyApplication.mContext);
                                break;
                        }
                    }

                    // Adds the URL as it stands after the local-path replacement above.
                    videoStreams.add(new SimpleVideoStream(filePlayer.getMediaFormat(), filePlayer
                            .getLabelResolution(), filePlayer.getUrl(), upStreamDataSourceFactory));
                }
            }
        }

        if (null != subtitles) {
            for (Subtitle subtitle : subtitles) {
                // Null subtitles and subtitles without a file are dropped.
                if (null != subtitle && !TextUtils.isEmpty(subtitle.getFile())) {
                    simpleSubtitles.add(new SimpleSubtitle(subtitle.getLabel(), null, subtitle.getFile()));
                }
            }
        }

        // A null title throws NullPointerException here. The item is posted sticky and also
        // returned to the caller.
        VideoItem videoItem = new VideoItem(title.toString(), "", videoStreams, simpleSubtitles, displayLink,
                lastPlayPosition);
        EventBus.getDefault().postSticky(new NativePlayerEventBus(videoItem));
        return videoItem;
    }

    /**
     * <p>Go to play movies if all condition checked.
     * <br/>
     * Condition:
     * <ol type="1">
     * <li>Active network</li>
     * <li>Is force click Ad on home and if it is available</li>
     * <p>
     * </p>
     *
     * @param adBanner The ad will show when force click is on.
     */
    public static void watchWithExoPlayer(@Nonnull BasePlayerFragment playerFragment, @NonNull TvSeriesDetail
            tvSeriesDetail, @Nonnull VideoItem videoItem, @Nonnull AdBannerView adBanner) {
        // check before go to play movie
        if (!ActivityHelper.checkRightBeforePlayMovies(playerFragment, adBanner)) {
            return;
        }

        // Same steps as the movie version, except that the series detail is what gets saved as
        // recent.
        BasePlayerActivity activity = (BasePlayerActivity) playerFragment.getActivity();
        tvSeriesDetail.saveRecentMovix();
        // play video
        ExoVideoViewActivity.play(activity, videoItem);
        // show interstitial ad
        activity.showInterstitial(0);
        // scroll to top
        playerFragment.scrollToTop();
        // track
        CustomEvent customEvent = new CustomEvent("Watch Movies").putCustomAttribute("Title", tvSeriesDetail.getTitle());
        Answers.getInstance().logCustom(customEvent);
    }
}
