/*
 * Reports a "page" event with the tag as its value through MobclickAgent.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计
 */
public class StatsUtil {

    public static void trackPage(Context context, String tag) {
        MobclickAgent.onEvent(context, "page", tag);
    }
}
