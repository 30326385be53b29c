/*
 * Passes any click to PdfActivity.close for its activity.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primary.exam.officedoc.PdfActivity;

public class PdfBackListener implements View.OnClickListener {
    private final PdfActivity activity;

    public PdfBackListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PdfActivity.close(activity);
    }
}
