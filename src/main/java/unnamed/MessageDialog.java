/*
 * Dialog built from the dialog_message layout with one message and one button. setButton replaces
 * both the button's text and its listener. reset clears only the message and leaves the button as
 * it was.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;

/**
 * 一条消息和一个按钮的对话框
 */
public class MessageDialog extends BaseDialog {
    private final TextView messageText;
    private final Button button;

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_message);
        // These lookups must come after setContentView, or findViewById finds no views.
        messageText = (TextView) findViewById(R.id.tv_message);
        button = (Button) findViewById(R.id.btn_ensure);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setButton(String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
    }

    public void reset() {
        messageText.setText("");
    }
}
