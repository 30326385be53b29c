/*
 * Builds the privilege page's labels from the current AppData values.
 */
package unnamed;

/**
 * 特权页的文字
 */
public class PrivilegeText {

    public static String getHaopingText() {
        return "给我们五星好评，获得1天特权";
    }

    public static String getClaimedText() {
        return "视频奖励已领取";
    }

    public static String getUnclaimedText() {
        return "看一段视频，获得1天特权（剩余" + AppData.instance().getCount() + "次）";
    }

    public static String getTequanDurationText() {
        return "特权天数：" + AppData.instance().getPrivilegeDays() + "天";
    }

    public static String getTequanTaskText() {
        AppData data = AppData.instance();
        // Counts three tasks; the video task counts as done once no claims remain. For example,
        // rated and video claimed but not shared gives "已完成任务：2/3".
        int done = (data.isHaopingDone() ? 1 : 0) + (data.isShareDone() ? 1 : 0) + (data.getCount() == 0 ? 1 : 0);
        return "已完成任务：" + done + "/3";
    }
}
