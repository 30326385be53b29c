/*
 * Run once a rewarded video's reward is verified, from showRewardAd or retryRewardVerify in
 * BaseActivity.
 */
package unnamed;

/**
 * 激励视频的奖励
 */
public interface RewardCallback {
    void onReward();
}
