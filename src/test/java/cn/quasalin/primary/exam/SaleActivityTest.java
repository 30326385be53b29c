/*
 * Tests the sales screen's two tasks. Claiming the video reward must fail while no network is
 * active: it posts one retry event, shows a toast, and leaves the count and text unclaimed. The
 * same click succeeds once the network is back. Leaving a review opens the store page for the
 * package and marks the task done both on screen and in AppData.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.quasalin.primary.exam.base.bean.NotifyRewardVerifyRetryEvent;
import cn.quasalin.primary.exam.sales.SaleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppData;
import unnamed.PrivilegeText;

@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    /**
     * Counted by onRetry, but only while this test object is registered on EventBus.
     */
    private int retries;

    @Subscribe
    public void onRetry(NotifyRewardVerifyRetryEvent event) {
        retries++;
    }

    @Test
    public void theVideoRewardIsClaimedOnlyOnceVerified() {
        SaleActivity activity = Robolectric.setupActivity(SaleActivity.class);
        assertEquals(PrivilegeText.getUnclaimedText(), activity.lookContent.getText().toString());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // With no active network, verification of the reward fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Registering only around the click counts just the retry events that this click causes.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.ll_look_reward).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(1, retries);
        assertEquals("奖励验证失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // The failed attempt leaves AppData's count at 1. The verified click below is expected to
        // bring it to 0.
        assertEquals(1, AppData.instance().getCount());
        assertEquals(PrivilegeText.getUnclaimedText(), activity.lookContent.getText().toString());

        // This puts back the network info saved before it was cleared, so verification can pass.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.ll_look_reward).performClick();
        assertEquals(0, AppData.instance().getCount());
        assertEquals(PrivilegeText.getClaimedText(), activity.lookContent.getText().toString());
    }

    @Test
    public void reviewOpensTheStorePageAndMarksTheTaskDone() {
        SaleActivity activity = Robolectric.setupActivity(SaleActivity.class);
        activity.findViewById(R.id.ll_haoping).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=cn.quasalin.primary.exam", store.getDataString());
        assertEquals("已完成", activity.haopingState.getText().toString());
        // The done flag is checked in AppData as well as on screen.
        assertTrue(AppData.instance().isHaopingDone());
    }
}
