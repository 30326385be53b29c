/*
 * Dialog built with a theme resource, plus a one-method callback that runs when the user confirms.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public interface DialogCallback {
        void onEnsure();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
