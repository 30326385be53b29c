/*
 * Privilege screen with haoping, share and look entries and their status texts. onCreate sets
 * BaseActivity flags before super.onCreate, binds the views and attaches one click listener per
 * entry layout. The look text is picked from AppData's count in onResume and again whenever a
 * NotifyWpsDocDLEvent arrives. A NotifyRewardVerifyRetryEvent triggers retryRewardVerify. The
 * static helpers let the listeners reach tequanEnabled, the progress dialog, rewardType and the
 * reward ad.
 */
package cn.quasalin.primary.exam.sales;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutCompat;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;
import cn.quasalin.primary.exam.base.bean.NotifyRewardVerifyRetryEvent;
import cn.quasalin.primary.exam.base.bean.NotifyWpsDocDLEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppData;
import unnamed.HaopingClickListener;
import unnamed.LookClickListener;
import unnamed.PrivilegeText;
import unnamed.RewardCallback;
import unnamed.ShareClickListener;
import unnamed.SaleBackListener;

public class SaleActivity extends BaseActivity
{
    public ImageView haopingClick;
    public ImageView shareClick;
    public TextView haopingState;
    public TextView shareState;
    public TextView shareContent;
    public TextView haopingContent;
    public TextView lookContent;
    public ImageView lookClick;
    public LinearLayoutCompat haopingLayout;
    public LinearLayoutCompat shareLayout;
    public boolean tequanEnabled;
    public TextView tequanDuration;
    public TextView tequanTask;

    // Accessors used by the page's click listeners
    public static boolean isTequanEnabled(SaleActivity activity)
    {
        return activity.tequanEnabled;
    }

    public static void showProgress(SaleActivity activity)
    {
        activity.showProgressDialog();
    }

    public static void dismissProgress(SaleActivity activity)
    {
        activity.dismissProgressDialog();
    }

    public static int getRewardType(SaleActivity activity)
    {
        return activity.rewardType;
    }

    /**
     * Stores the flag and returns the same value it was given, so a caller can assign and test in
     * one expression.
     */
    public static boolean setTequanEnabled(SaleActivity activity, boolean tequanEnabled)
    {
        activity.tequanEnabled = tequanEnabled;
        return tequanEnabled;
    }

    public static void requestRewardAd(SaleActivity activity, RewardCallback callback)
    {
        activity.showRewardAd(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate so they already hold these values when the base class's
        // onCreate runs.
        registerEventBus = true;
        showBannerAd = false;
        lightStatusBar = true;
        fitsSystemWindows = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale);
        initStatusBar();

        TextView tvTitle = (TextView)findViewById(R.id.tv_title);
        tvTitle.setText("我的特权");
        findViewById(R.id.btn_back).setOnClickListener(new SaleBackListener(this));

        haopingContent = (TextView)findViewById(R.id.tv_haoping_content);
        haopingClick = (ImageView)findViewById(R.id.img_haoping_click);
        haopingState = (TextView)findViewById(R.id.tv_haoping_state);
        shareContent = (TextView)findViewById(R.id.tv_share_content);
        shareClick = (ImageView)findViewById(R.id.img_share_click);
        shareState = (TextView)findViewById(R.id.tv_share_state);
        lookContent = (TextView)findViewById(R.id.tv_look_content);
        lookClick = (ImageView)findViewById(R.id.img_look_click);
        haopingLayout = (LinearLayoutCompat)findViewById(R.id.ll_haoping);
        shareLayout = (LinearLayoutCompat)findViewById(R.id.ll_share);
        // Unlike the haoping and share layouts, this one is kept only as a local, so no other
        // method here can reach it.
        LinearLayoutCompat lookLayout = (LinearLayoutCompat)findViewById(R.id.ll_look_reward);

        haopingLayout.setOnClickListener(new HaopingClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        lookLayout.setOnClickListener(new LookClickListener(this));

        // Only the haoping text is set once here; the look and privilege texts are set in onResume
        // instead, so they are re-read each time the page returns to the foreground.
        haopingContent.setText(PrivilegeText.getHaopingText());

        tequanDuration = (TextView) findViewById(R.id.tv_tequan_duration);
        tequanTask = (TextView) findViewById(R.id.tv_tequan_task);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A count of exactly zero selects the claimed text; any other value, negatives included,
        // selects the unclaimed text.
        if (AppData.instance().getCount() == 0)
        {
            lookContent.setText(PrivilegeText.getClaimedText());
        } else
        {
            lookContent.setText(PrivilegeText.getUnclaimedText());
        }
        tequanDuration.setText(PrivilegeText.getTequanDurationText());
        tequanTask.setText(PrivilegeText.getTequanTaskText());

    }

    /**
     * Runs on the main thread because it updates a TextView; the event's avalible flag is not
     * read, only its arrival matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyBtn(NotifyWpsDocDLEvent event)
    {
        if (event == null)
        {
            return;
        }
        
        // Same rule as onResume, so the look text follows the count without waiting for the page
        // to resume.
        if (AppData.instance().getCount() == 0)
        {
            lookContent.setText(PrivilegeText.getClaimedText());
        } else
        {
            lookContent.setText(PrivilegeText.getUnclaimedText());
        }
    }


    /**
     * Delegates to the inherited retryRewardVerify on the main thread; the event carries no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRewardRetry(NotifyRewardVerifyRetryEvent event)
    {
        if (event == null)
        {
            return;
        }
        retryRewardVerify();
    }
}
