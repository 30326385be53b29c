/*
 * Singleton that keeps privilege task state in memory only, so it starts over when the process
 * restarts. Every accessor is synchronized. Each task adds one privilege day: a video claim while
 * claims remain, the first rating and the first share.
 */
package unnamed;

/**
 * 特权任务的状态（内存中）
 */
public class AppData {
    private static final AppData INSTANCE = new AppData();

    /**
     * Starts at 1, so one video reward can be claimed; at zero, claimReward changes nothing.
     */
    private int count = 1;
    private int privilegeDays;
    private boolean haopingDone;
    private boolean shareDone;

    public static AppData instance() {
        return INSTANCE;
    }

    /**
     * 剩余可领取的视频奖励次数
     */
    public synchronized int getCount() {
        return count;
    }

    public synchronized void claimReward() {
        if (count > 0) {
            count--;
            privilegeDays++;
        }
    }

    public synchronized int getPrivilegeDays() {
        return privilegeDays;
    }

    public synchronized boolean isHaopingDone() {
        return haopingDone;
    }

    public synchronized void finishHaoping() {
        if (!haopingDone) {
            haopingDone = true;
            privilegeDays++;
        }
    }

    public synchronized boolean isShareDone() {
        return shareDone;
    }

    public synchronized void finishShare() {
        if (!shareDone) {
            shareDone = true;
            privilegeDays++;
        }
    }
}
