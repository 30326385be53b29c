/*
 * Static helpers that step to the next or previous question, post the completion event, look up a
 * drawable by name and check the prize deadline. Moving keeps the position within the question
 * list and posts the question there over EventBus; the Context arguments are not used for moving.
 */
package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 题目之间的跳转，图片资源与奖品期限
 */
public class Navigator {

    public static void toNext(Context context) {
        move(1);
    }

    public static void toLast(Context context) {
        move(-1);
    }

    private static void move(int step) {
        ExamManager manager = ExamManager.getInstance();
        List<SubjectEvent> subjects = manager.getSubjects();
        // The position is clamped to the list. For example, with 5 questions at position 4, toNext
        // gives min(4, 5) = 4 and posts the last question again; toLast at 0 stays at 0.
        int position = Math.max(0, Math.min(subjects.size() - 1, manager.getPosition() + step));
        manager.setPosition(position);
        EventBus.getDefault().post(subjects.get(position));
    }

    public static void toComplete(Context context) {
        EventBus.getDefault().post(new ExamCompleteEvent());
    }

    public static int resourceId(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * 今天没有超过奖品的领取期限
     */
    public static boolean isPrizeActive() {
        String deadline = ExamManager.getInstance().getPrizeDeadline();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // yyyy-MM-dd strings sort in date order, so the prize is still active on the deadline day
        // itself; with no deadline it is inactive.
        return deadline != null && today.compareTo(deadline) <= 0;
    }
}
