/*
 * Base activity that adds edge swipe-to-go-back through a BGASwipeBackHelper, a quick fade
 * transition on every startActivity, and handling for taps on information banners that arrive as
 * TargetMessageClickEventBus events. Subclasses call initSwipeBackFinish to create the helper.
 * Until then swipeBackHelper is null and back presses fall through to the superclass.
 * superOnTargetMessageClickEventBus branches on the banner's action type and app category. Before
 * every action except opening notifications it clears the interstitial controller's force-show
 * flag, then logs the chosen label to both analytics services.
 */
package com.facebook.internal.app.hd.base;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.internal.app.hd.network.model.Config;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;

import king.lion.hd.R;

import brameno.library.base.BaseFragmentActivity;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public abstract class BaseActivity extends BaseFragmentActivity
        implements BGASwipeBackHelper.Delegate {

    /**
     * 滑动返回辅助类
     */
    protected BGASwipeBackHelper swipeBackHelper;

    /**
     * Resets the force-show flag on the interstitial controller inherited from the base class, if
     * there is one. It runs before banner actions that open a store page, another app, the share
     * flow or a link.
     */
    private void clearForceShowAd() {
        if (getInterstitialController() != null) {
            getInterstitialController().setForceShowAd(false);
        }
    }

    /**
     * 初始化滑动返回,可按需重写
     */
    protected void initSwipeBackFinish() {
        // Passing this as the delegate routes isSupportSwipeBack and the onSwipeBackLayout
        // callbacks below back into this activity. Until this line runs, swipeBackHelper is null
        // and onBackPressed uses the default path.
        swipeBackHelper = new BGASwipeBackHelper(this, this);

        // 设置滑动返回是否可用
        swipeBackHelper.setSwipeBackEnable(true);
        // 设置是否仅仅跟踪左侧边缘的滑动返回
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 设置是否是微信滑动返回样式
        swipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 设置是否显示滑动返回的阴影效果
        swipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度是否根据滑动的距离渐变
        swipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条是否悬浮在内容上
        swipeBackHelper.setIsNavigationBarOverlap(false);
    }

    /**
     * Always true, so swipe-back stays enabled for every subclass that does not override it. The
     * call is only logged.
     */
    @Override
    public boolean isSupportSwipeBack() {
        Log.i("isSupportSwipeBack");
        return true;
    }

    /**
     * Once a helper exists, a back press never reaches super.onBackPressed. Closing goes through
     * backward() instead, and a press during a drag is dropped.
     */
    @Override
    public void onBackPressed() {
        if (swipeBackHelper != null) {
            // 正在滑动返回的时候取消返回按钮事件
            if (swipeBackHelper.isSliding()) {
                return;
            }
            swipeBackHelper.backward();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSwipeBackLayoutCancel() {
        Log.i("onSwipeBackLayoutCancel");
    }

    /**
     * Called when a release passes the 0.3 threshold set in initSwipeBackFinish. The helper's
     * swipeBackward completes the back navigation.
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        Log.i("onSwipeBackLayoutExecuted");
        if (swipeBackHelper != null) {
            swipeBackHelper.swipeBackward();
        }
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
        Log.i("onSwipeBackLayoutSlide >> slideOffset : " + slideOffset);
    }

    /**
     * Every launch made through this activity, including those BaseFragment routes here, gets the
     * quick fade pair instead of the default transition.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
    }

    /**
     * The event must carry a non-null banner. An action type or app category that matches no case
     * leaves the label empty, so nothing is opened or logged.
     */
    protected void superOnTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        Log.i(event);
        TargetInformationBanner banner = event.getBanner();
        // Stays empty unless a case below sets it. The empty check at the end then skips
        // analytics.
        String event_label = "";
        switch (banner.getActionType()) {
            case "app":
                // Only the new_app case uses this item, as the target passed to openPlaystore.
                String item = banner.getItem();
                switch (banner.getAppCategory()) {
                    case "rate_app":
                        clearForceShowAd();
                        event_label = "Click on rating 'Rate App'";
                        ApplicationUtil.openPlaystore(this);
                        break;
                    // The only app action that leaves the force-show flag untouched.
                    case "open_notification":
                        event_label = "Click on notification song";
                        ActivityHelper.openNotification(this);
                        break;
                    case "more_app":
                        clearForceShowAd();
                        event_label = "Click on more app";
                        ActivityHelper.openNewApp(this);
                        break;
                    case "new_app":
                        clearForceShowAd();
                        event_label = "Click on install new app";
                        ApplicationUtil.openPlaystore(this, item);
                        break;
                    case "update_app":
                        clearForceShowAd();
                        event_label = "Click on update app";
                        ApplicationUtil.openPlaystore(this);
                        break;
                    case "share_app":
                        clearForceShowAd();
                        event_label = "Click on 'Share app to your friends'";
                        Config.getInstance().shareAppToSocial(this);
                        break;
                }
                break;
            case "url":
                // A blank item returns at once, before the flag is cleared or anything is logged.
                if (TextUtils.isEmpty(banner.getItem())) return;
                clearForceShowAd();
                event_label = "Click on link";
                String banner_url = banner.getItem();
                Uri uri = Uri.parse(banner_url.startsWith("http") ? banner_url : ("http://" + banner_url));
                // This goes through this class's startActivity override, so the fade transition
                // applies to the browser launch too.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
        // Each handled click is sent with the same label to Firebase Analytics and to Answers.
        if (!TextUtils.isEmpty(event_label)) {
            FirebaseAnalyticsUtil.logEvent("Information banner", "Click", event_label);
            Answers.getInstance().logCustom(new CustomEvent("Information banner").putCustomAttribute("Information banner", event_label));
        }
    }

    public BaseActivity getBaseActivity() {
        return this;
    }
}
