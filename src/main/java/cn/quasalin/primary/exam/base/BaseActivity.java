/*
 * Base activity that starts the shared exam state and, when asked, registers with EventBus,
 * undoing the registration and closing any progress dialog on destroy. A subclass sets the public
 * flags before calling super.onCreate, then calls one of the init methods after setting its layout
 * to style the status bar and add a banner. For rewarded video, showRewardAd creates and loads the
 * ad if needed, then on close either runs the callback or keeps it in pendingReward and posts a
 * retry event. retryRewardVerify uses that kept callback at most once.
 */
package cn.quasalin.primary.exam.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import ads.BannerAdView;
import ads.RewardVideoAd;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.bean.NotifyRewardVerifyRetryEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ExamManager;
import unnamed.RewardCallback;

public class BaseActivity extends Activity {

    /**
     * Read in both onCreate and onDestroy, so set it before super.onCreate and leave it unchanged;
     * otherwise register and unregister no longer pair up.
     */
    public boolean registerEventBus = false;
    public boolean showBannerAd = true;
    public boolean lightStatusBar;
    public boolean fitsSystemWindows;
    public int rewardType;

    public RewardVideoAd rewardVideoAd;
    /**
     * 验证失败、等待重试的奖励
     */
    public RewardCallback pendingReward;
    public PopupWindow rewardPopupWindow;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before subclass code touches ExamManager, because init binds the preferences and
        // loads the saved score and prize; each activity creation reloads that state.
        ExamManager.init(getApplicationContext());
        if (registerEventBus) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (registerEventBus) {
            EventBus.getDefault().unregister(this);
        }
        // Closes the dialog before the window goes away, so it is not left showing on a destroyed
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * 状态栏样式与广告条
     */
    public void initStatusBar() {
        if (lightStatusBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (fitsSystemWindows) {
            ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        }
        FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        // The banner container is optional: a layout without banner_container gets no banner, and
        // neither does a subclass that clears showBannerAd.
        if (showBannerAd && bannerContainer != null) {
            bannerContainer.addView(new BannerAdView(this));
        }
    }

    /**
     * This method, initBaseViews, initWindowStyle and initPageStyle all do the same thing: each
     * only runs initStatusBar.
     */
    public void afterSetContentView() {
        initStatusBar();
    }

    public void initBaseViews() {
        initStatusBar();
    }

    public void initWindowStyle() {
        initStatusBar();
    }

    public void initPageStyle() {
        initStatusBar();
    }

    public void initRewardAdver() {
        rewardVideoAd = new RewardVideoAd(this);
        // Loading starts here so the ad may be ready before show is called.
        rewardVideoAd.load();
    }

    /**
     * 弹出看视频解锁的窗口
     */
    public void showRewardAdverPopupWindow(View root) {
        View content = getLayoutInflater().inflate(R.layout.popup_reward, null);
        // The final true makes the popup focusable, so it takes key input such as back.
        rewardPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.btn_watch_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the ad plays, and a verified reward leads to onUnlocked.
                rewardPopupWindow.dismiss();
                showRewardAd(new RewardCallback() {
                    @Override
                    public void onReward() {
                        onUnlocked();
                    }
                });
            }
        });
        rewardPopupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
    }

    public void showRewardAd(final RewardCallback callback) {
        // Creates and loads the ad only when initRewardAdver has not already run, then shows it
        // straight away.
        if (rewardVideoAd == null) {
            initRewardAdver();
        }
        rewardVideoAd.show(new RewardVideoAd.Listener() {
            @Override
            public void onAdClose(boolean rewardVerified) {
                // Closes any progress dialog a caller opened before asking for the ad.
                dismissProgressDialog();
                if (rewardVerified) {
                    callback.onReward();
                } else {
                    // An unverified reward is kept for retryRewardVerify, and subscribers are told
                    // through the retry event. A second unverified close replaces the callback
                    // kept earlier.
                    pendingReward = callback;
                    EventBus.getDefault().post(new NotifyRewardVerifyRetryEvent());
                }
            }
        });
    }

    /**
     * 再验证一次奖励，失败时只提示
     */
    public void retryRewardVerify() {
        // The field is cleared before verifying, so each kept reward is tried once. On failure, or
        // when nothing is pending, the callback is dropped and only the toast shows.
        RewardCallback callback = pendingReward;
        pendingReward = null;
        if (callback != null && rewardVideoAd.verify()) {
            callback.onReward();
        } else {
            Toast.makeText(this, "奖励验证失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    public void onUnlocked() {
        // By default, unlocking only shows the "unlocked" toast.
        showSelectedAsRead();
    }

    public void showSelectedAsRead() {
        Toast.makeText(this, "已解锁", Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        // The dialog is built once and reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // This check lets the method run when no dialog was ever made, and run more than once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void exitActivity() {
        finish();
    }

    public void onBackClicked() {
        finish();
    }
}
