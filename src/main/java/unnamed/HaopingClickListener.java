/*
 * Opens this app's store page through a market: link, then marks the rating task done and labels
 * it finished. Completion is recorded as soon as the page is started, whether or not a rating is
 * left.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.quasalin.primary.exam.sales.SaleActivity;

/**
 * 好评：打开应用商店里本应用的页面，完成好评任务
 */
public class HaopingClickListener implements View.OnClickListener {
    private final SaleActivity activity;

    public HaopingClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        AppData.instance().finishHaoping();
        activity.haopingState.setText("已完成");
    }
}
