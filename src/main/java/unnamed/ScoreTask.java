/*
 * Computes the score total on whichever thread runs this task, then posts the text update to the
 * activity's UI thread.
 */
package unnamed;

import android.widget.TextView;

import cn.quasalin.primary.exam.kaoshi.activity.ExaminShowActivity;

/**
 * 计算已得总分并显示
 */
public class ScoreTask implements Runnable {
    private final ExaminShowActivity activity;

    public ScoreTask(ExaminShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final int total = ScoreCalculator.total();
        // Views must be changed on the UI thread; total is final so the posted runnable can
        // capture it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView scoreText = ExaminShowActivity.getScoreText(activity);
                scoreText.setText("已得分：" + total + "分");
            }
        });
    }
}
