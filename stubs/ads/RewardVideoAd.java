package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ad network's rewarded video (the ad network is not rebuilt): it plays no video;
 * showing a loaded ad closes it at once, and the reward counts as verified only while a network is
 * connected, as the network's server check would need.
 */
public class RewardVideoAd {

    public interface Listener {
        void onAdClose(boolean rewardVerified);
    }

    private final Context context;
    private boolean loaded;

    public RewardVideoAd(Context context) {
        this.context = context;
    }

    public void load() {
        loaded = true;
    }

    public void show(Listener listener) {
        if (!loaded) {
            listener.onAdClose(false);
            return;
        }
        loaded = false;
        listener.onAdClose(verify());
        load();
    }

    public boolean verify() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
