/*
 * Confirm handler that first dismisses the exam activity's dialog and then runs the callback, so
 * work such as leaving the activity happens after the dialog has closed.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primary.exam.kaoshi.activity.ExaminShowActivity;

/**
 * 确定：关闭对话框并回调
 */
public class EnsureListener implements View.OnClickListener {
    private final ExaminShowActivity activity;
    private final BaseDialog.DialogCallback callback;

    public EnsureListener(ExaminShowActivity activity, BaseDialog.DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ExaminShowActivity.getDialog(activity).dismiss();
        callback.onEnsure();
    }
}
