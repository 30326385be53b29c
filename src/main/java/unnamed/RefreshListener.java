/*
 * Pull-to-refresh handler that reloads the saved score and prize into ExamManager, then stops the
 * spinner right away; the activity argument is not kept.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新：重新读取积分和奖品，停止刷新
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListener(Activity activity, SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onRefresh() {
        ExamManager.getInstance().refreshState();
        swipeRefreshLayout.setRefreshing(false);
    }
}
