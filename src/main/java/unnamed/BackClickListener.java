/*
 * Passes every click to the activity's onBackClicked, which in BaseActivity finishes the activity.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primary.exam.base.BaseActivity;

public class BackClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackClicked();
    }
}
