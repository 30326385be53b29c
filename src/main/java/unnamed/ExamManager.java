/*
 * Lazily created singleton for the current exam: paper index, loaded questions, current position
 * and per-question scores. It also holds the score and prize, saved in the "exam" preferences, and
 * the URLs already requested for download. init must run before refreshState, complete, addScore
 * or setPrize, because they use the preferences field. The usual order is begin, then setSubjects,
 * then moving the position while answers are saved, then reset or release to clear.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 考试、积分、奖品与下载状态
 */
public class ExamManager {

    private static ExamManager instance;

    private SharedPreferences preferences;
    /**
     * -1 means no paper has been started; reset puts it back to -1.
     */
    private int kaoshiIndex = -1;
    private List<SubjectEvent> subjects = new ArrayList<SubjectEvent>();
    private int position;
    /**
     * Keeps answers in insertion order; saving the same position again replaces its score.
     */
    private final Map<SubjectPosition, Integer> answers = new LinkedHashMap<SubjectPosition, Integer>();
    /**
     * Held only in memory, so a URL counts as requested until the process ends.
     */
    private final Set<String> downloadUrls = new HashSet<String>();
    private int score;
    private String prizeCode;
    private String prizeDeadline;

    public static synchronized ExamManager getInstance() {
        if (instance == null) {
            instance = new ExamManager();
        }
        return instance;
    }

    public static void init(Context applicationContext) {
        // Uses the application context so no activity is held, and reloads the saved state on
        // every call.
        getInstance().preferences = applicationContext.getSharedPreferences("exam", Context.MODE_PRIVATE);
        getInstance().refreshState();
    }

    /**
     * 重新读取保存的积分和奖品
     */
    public synchronized void refreshState() {
        score = preferences.getInt("score", 0);
        prizeCode = preferences.getString("prizeCode", null);
        prizeDeadline = preferences.getString("prizeDeadline", null);
    }

    public synchronized void reset() {
        // Clears the questions, answers, index and position but leaves the score and prize alone.
        release();
        kaoshiIndex = -1;
        position = 0;
    }

    public synchronized void begin(int kaoshiIndex) {
        this.kaoshiIndex = kaoshiIndex;
    }

    public synchronized int getKaoshiIndex() {
        return kaoshiIndex;
    }

    public synchronized void setSubjects(List<SubjectEvent> subjects) {
        this.subjects = subjects;
        // A new question list always starts again at the first question.
        position = 0;
    }

    public synchronized List<SubjectEvent> getSubjects() {
        return subjects;
    }

    public synchronized int getPosition() {
        return position;
    }

    public synchronized void setPosition(int position) {
        this.position = position;
    }

    public synchronized void saveAnswer(SubjectPosition subjectPosition, int starScore) {
        answers.put(subjectPosition, starScore);
    }

    public synchronized Map<SubjectPosition, Integer> getAnswers() {
        // Returns a copy, so callers can read or change it without touching the stored answers.
        return new LinkedHashMap<SubjectPosition, Integer>(answers);
    }

    public synchronized void complete() {
        // One flag per paper; for example, paper 3 stores complete_3 as true.
        preferences.edit().putBoolean("complete_" + kaoshiIndex, true).apply();
    }

    public synchronized void release() {
        subjects = new ArrayList<SubjectEvent>();
        answers.clear();
    }

    public synchronized int getScore() {
        return score;
    }

    public synchronized void addScore(int points) {
        // Negative points subtract, as LotteryTask does with -1000. apply saves the new value
        // asynchronously.
        score += points;
        preferences.edit().putInt("score", score).apply();
    }

    public synchronized boolean hasWonPrize() {
        // A prize counts as won whenever a code is stored, whatever the deadline.
        return prizeCode != null;
    }

    public synchronized String getPrizeCode() {
        return prizeCode;
    }

    public synchronized String getPrizeDeadline() {
        return prizeDeadline;
    }

    public synchronized void setPrize(String code, String deadline) {
        prizeCode = code;
        prizeDeadline = deadline;
        preferences.edit().putString("prizeCode", code).putString("prizeDeadline", deadline).apply();
    }

    /**
     * 已请求过的地址不再下载
     */
    public synchronized boolean isDownloading(String url) {
        // Set.add returns false when the URL is already present, so the first call for a URL
        // returns false and every later call returns true.
        return !downloadUrls.add(url);
    }
}
