/*
 * Opens the system share chooser with a market link to this package, then marks the share task
 * done and labels it finished, whether or not anything was sent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.quasalin.primary.exam.sales.SaleActivity;

/**
 * 分享：打开分享面板，完成分享任务
 */
public class ShareClickListener implements View.OnClickListener {
    private final SaleActivity activity;

    public ShareClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "推荐一个小学考试应用：market://details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "分享"));
        AppData.instance().finishShare();
        activity.shareState.setText("已完成");
    }
}
