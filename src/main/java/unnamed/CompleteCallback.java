/*
 * On confirm, submits the answers first and then exits the exam activity, so submission comes
 * before the activity closes.
 */
package unnamed;

import cn.quasalin.primary.exam.kaoshi.activity.ExaminShowActivity;

/**
 * 考试完成：提交得分并退出
 */
public class CompleteCallback implements BaseDialog.DialogCallback {
    private final ExaminShowActivity activity;

    public CompleteCallback(ExaminShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnsure() {
        ExaminShowActivity.callSubmitAnswer(activity);
        ExaminShowActivity.callExitActivity(activity);
    }
}
