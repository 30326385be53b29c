/*
 * Handles the watch-video button and receives the reward. While a claim remains, a click shows
 * progress and asks for the ad with this object as the callback; at zero claims, clicks do
 * nothing. On reward it claims one, enables the privilege view and posts
 * NotifyWpsDocDLEvent(true).
 */
package unnamed;

import android.view.View;

import cn.quasalin.primary.exam.base.bean.NotifyWpsDocDLEvent;
import cn.quasalin.primary.exam.sales.SaleActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 看视频：还有奖励可领时播放激励视频，奖励到账后通知页面
 */
public class LookClickListener implements View.OnClickListener, RewardCallback {
    private final SaleActivity activity;

    public LookClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppData.instance().getCount() > 0) {
            SaleActivity.showProgress(activity);
            SaleActivity.requestRewardAd(activity, this);
        }
    }

    @Override
    public void onReward() {
        AppData.instance().claimReward();
        SaleActivity.setTequanEnabled(activity, true);
        EventBus.getDefault().post(new NotifyWpsDocDLEvent(true));
    }
}
