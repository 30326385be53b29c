/*
 * Reads exams.json from assets, picks the paper at the current index and flattens each big
 * question's subs into one SubjectEvent list. It stores the list in ExamManager, which resets the
 * position to 0, and posts the first question over EventBus. begin must run first, because the
 * index is used to pick the paper. Any failure is only logged.
 */
package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读出本次试卷（assets/exams.json），发出第一小题
 */
public class LoadSubjectTask implements Runnable {
    private final Context context;

    public LoadSubjectTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            InputStream in = context.getAssets().open("exams.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The top level is an array of papers. Each paper is an array of big questions with
            // info and subs, and each sub has content, answer, score and splitable.
            JSONArray bigSubjects = new JSONArray(out.toString("UTF-8"))
                    .getJSONArray(ExamManager.getInstance().getKaoshiIndex());
            List<SubjectEvent> subjects = new ArrayList<SubjectEvent>();
            for (int i = 0; i < bigSubjects.length(); i++) {
                JSONObject big = bigSubjects.getJSONObject(i);
                JSONArray subs = big.getJSONArray("subs");
                for (int j = 0; j < subs.length(); j++) {
                    JSONObject sub = subs.getJSONObject(j);
                    // Only the final sub of the final big question is marked last; for example,
                    // with 3 subs and then 2 subs, only the pair (1, 1) is marked.
                    boolean last = i == bigSubjects.length() - 1 && j == subs.length() - 1;
                    subjects.add(new SubjectEvent(big.getString("info"), sub.getString("content"), sub.getString("answer"),
                            new SubjectProgress(i, j, sub.getInt("score"), sub.getBoolean("splitable"), last)));
                }
            }
            ExamManager.getInstance().setSubjects(subjects);
            // An empty paper stores an empty list first, then get(0) throws, and the exception is
            // caught and logged.
            EventBus.getDefault().post(subjects.get(0));
        } catch (Exception e) {
            Logger.log("LoadSubjectTask", "载题失败：" + e);
        }
    }
}
