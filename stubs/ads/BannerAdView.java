package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad network's banner (the ad network is not rebuilt): a plain grey strip that says 广告.
 */
public class BannerAdView extends TextView {

    public BannerAdView(Context context) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }
}
