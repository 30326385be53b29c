/*
 * Finishes the sale activity on any click of its back control.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primary.exam.sales.SaleActivity;

public class SaleBackListener implements View.OnClickListener {
    private final SaleActivity activity;

    public SaleBackListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
