/*
 * The first three methods all do the same thing: report a page event with the tag through
 * StatsUtil. The others return the fixed titles of the four detail lists that
 * ListItemClickListener opens. Arrays.asList returns fixed-size lists, so add and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * 页面统计与知识点详细列表
 */
public class PageStats {

    public static void record(Context context, String tag) {
        StatsUtil.trackPage(context, tag);
    }

    public static void start(Context context, String tag) {
        StatsUtil.trackPage(context, tag);
    }

    public static void recordPage(Context context, String tag) {
        StatsUtil.trackPage(context, tag);
    }

    public static List<String> getZsdYw1List() {
        return Arrays.asList("声母", "韵母", "整体认读音节");
    }

    public static List<String> getZsdSx26List() {
        return Arrays.asList("长方形的面积", "正方形的面积", "面积单位换算");
    }

    public static List<String> getZsdSx29List() {
        return Arrays.asList("分数的意义", "分数的大小比较", "同分母分数加减法");
    }

    public static List<String> getZsdSx32List() {
        return Arrays.asList("小数的意义", "小数的大小比较", "小数加减法");
    }
}
