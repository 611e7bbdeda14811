/*
 * Home screen. onCreate starts token registration, subscribes to the default topic, creates the
 * billing processor and shows MainFragment. Half a second later it runs goToPage, which reads the
 * launch intent to open the notification, download or detail screen, or to replay a banner click.
 * The Config singleton feeds the new-app strip and the install, welcome and rating dialogs, and
 * config-data events refresh that strip. The billing processor lives from onCreate to onDestroy
 * and sees every activity result first. onStart sends the user back to the splash screen until the
 * splash setting is ready.
 */
package com.facebook.internal.app.hd.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.analytics.Label;
import com.facebook.internal.app.hd.base.BaseActivity;
import com.facebook.internal.app.hd.billing.MyBillingProcessor;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.ClickedOnBillingDisabledAdEventBus;
import com.facebook.internal.app.hd.eventbus.ConfigDataEventBus;
import com.facebook.internal.app.hd.network.model.App;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.services.RegisterTokenIntentService;
import com.facebook.internal.app.hd.ui.fragments.MainFragment;
import com.studio.movies.debug.databinding.ActivityMainBinding;

import king.lion.hd.R;

import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogInstallNewApp;
import brameno.library.dialog.DialogRatingAppDefault;
import brameno.library.dialog.DialogWelcome;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate. Event handlers dereference it, so they depend on onCreate having run
     * first.
     */
    private ActivityMainBinding binding = null;

    /**
     * A single Runnable is kept so that onDestroy removes exactly the instance posted in onCreate.
     */
    private Runnable goToPageRunnable = this::goToPage;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * posted work runs on the main thread.
     */
    private Handler handler = new Handler();

    private MyBillingProcessor billingProcessor;

    public Handler getHandler() {
        return handler;
    }

    private void goToPage() {
        String page = getIntent().getStringExtra("EXTRA_GO_TO_PAGE");
        Log.i("LOG >> goToPage : " + page);
        if (!TextUtils.isEmpty(page)) {

            // The raw page key is turned into a label and sent to both analytics services before
            // the switch runs. Unknown pages are logged too, then ignored.
            String label = Label.goToPageName(page);

            FirebaseAnalyticsUtil.logEvent("Go to page", "Open", label);
            Answers.getInstance().logCustom(new CustomEvent("Go to page").putCustomAttribute("Go to page", label));

            switch (page) {
                case "PAGE_NOTIFICATION": {

                    ActivityHelper.openNotification(this);

                    break;
                }
                case "PAGE_DOWNLOADING": {

                    ActivityHelper.openDownload(this);

                    break;
                }
                case "PAGE_DEEPLINK": {

                    // For a deep link the extra holds an id, which is looked up among the locally
                    // stored search records.
                    String linkToId = getIntent().getStringExtra("EXTRA_DEEPLINK");
                    if (!TextUtils.isEmpty(linkToId)) {
                        Log.i("Deeplink >> Open Detail screen");
                        try {
                            // If no record matches the id, nothing opens. Any Throwable from the
                            // store is logged and swallowed, so a bad link never crashes the home
                            // screen.
                            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                            MovixSearchRealm searchRealm = realmDAO.findById(linkToId);

                            if (searchRealm != null) {
                                ActivityHelper.openDetail(this, searchRealm.getMovix());
                            }

                            realmDAO.close();
                        } catch (Throwable e) {
                            Log.e(e);
                        }

                    }

                    break;
                }
            }
            // Overwriting the extra with an empty string makes a later run of goToPage on the same
            // intent take the else branch, so the page is not reopened.
            getIntent().putExtra("EXTRA_GO_TO_PAGE", "");
        } else {
            // With no page requested, a banner carried in the intent is handled as if the user had
            // clicked it.
            TargetInformationBanner informationBanner = (TargetInformationBanner) getIntent().getSerializableExtra("InformationBanner");
            if (informationBanner != null) {
                onTargetMessageClickEventBus(new TargetMessageClickEventBus(informationBanner));
            }
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Home");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets first claim on each result. The result goes to super only
        // when the processor returns false.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A count above 20 lets back close normally. For example, 21 closes the screen, while 20
        // shows the rating dialog, whose callback exitApp finishes the activity.
        if (MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20) {
            super.onBackPressed();
        } else {
            new DialogRatingAppDefault(this, Config.getInstance().getApp().getMsgRating(), this::exitApp).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedOnBillingDisabledAdEventBus(ClickedOnBillingDisabledAdEventBus e) {
        billingProcessor.onClickedBillingProduct(this, e.getProduct());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate so the base class sees it during its own onCreate.
        setEnabledReloadBannerAd(true);
        super.onCreate(savedInstanceState);

        RegisterTokenIntentService.start(mContext);
        MyApplication.subscribeDefaultTopicFirebase();

        // The processor is created before the layout and the delayed runnable, so any event or
        // result that reaches this activity finds it ready.
        billingProcessor = new MyBillingProcessor();

        Log.i("LOG >> onCreate");

        binding = setContentBinding(R.layout.activity_main);

        // Only on first creation is the home fragment added, under the "HOME_FRAGMENT" tag. After
        // recreation the restored one is kept.
        if (savedInstanceState == null) {

            currentFragment = MainFragment.newInstance();

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, currentFragment, "HOME_FRAGMENT");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();

        }

        // goToPage waits 500 ms after onCreate. If the activity is destroyed first, onDestroy
        // cancels it.
        handler.postDelayed(goToPageRunnable, 500);

        Config config = Config.getInstance();

        // If no config is loaded yet, the new-app strip and both dialogs are skipped.
        if (config != null) {
            binding.newAppView.setupUI(this, config.getNewApps());

            DialogInstallNewApp.checkInstallNewApp(this, config.getInstallNewApp());

            DialogWelcome.checkToShow(this, config.getWelcome());
        }

        // This uses the same threshold as onBackPressed, so a rating check runs here only when the
        // count is above 20.
        if (config != null && MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20) {
            DialogRatingAppDefault.checkRating(this, config.getApp().getMsgRating(), null);
        }
    }

    @Override
    protected void onDestroy() {
        // The billing processor is released before the base teardown.
        billingProcessor.release();
        super.onDestroy();
        // Removing the callback stops a still-pending goToPage from running on a destroyed
        // activity.
        handler.removeCallbacks(goToPageRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus e) {
        Log.i("LOG >> EvenBus : " + e);
        Config config = Config.getInstance();
        if (config != null) {
            binding.newAppView.onHomeDataEventBus(e, config.getNewApps());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAdEventBus(ShowInterstitialAdEventBus e) {
        ShowInterstitialAdEventBus.checkToShowAd(this, getInterstitialController());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Until the splash setting reports ready, the home screen hands over to
        // SplashScreenActivity and closes itself.
        if (!MyApplication.getSettingApp().isSplashScreenReady()) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus e) {
        superOnTargetMessageClickEventBus(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageEventBus(TargetMessageEventBus e) {
        Log.i("LOG >> EvenBus : " + e);
    }

    @SuppressWarnings("deprecation")
    static void startFromSplash(SplashScreenActivity activity) {
        // If the app entry is missing or marked for review, a maintenance toast is shown and the
        // splash screen finishes instead of opening home.
        App app = Config.getInstance().getApp();
        if (app != null && !app.isGoogleReview()) {
            Intent intent = new Intent(activity, MainActivity.class);
            // The splash screen's extras are copied so that EXTRA_GO_TO_PAGE, EXTRA_DEEPLINK and
            // InformationBanner reach goToPage.
            if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                intent.putExtras(activity.getIntent().getExtras());
            }
            // CLEAR_TASK together with NEW_TASK clears the task before MainActivity starts, so the
            // splash screen does not stay behind it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.maintenanceDescription, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }

    /**
     * Passed to the rating dialog as its exit callback.
     */
    private void exitApp() {
        finish();
    }

}
