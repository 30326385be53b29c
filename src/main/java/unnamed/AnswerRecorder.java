/*
 * Sums the question scores, taking them from the given map or, when the map is null, from the
 * answers ExamManager has saved. It logs the total with the paper index and adds it to the saved
 * score.
 */
package unnamed;

import java.util.Map;

/**
 * 提交试卷：把得分加入积分；answers 为 null 时取 ExamManager 保存的答案
 */
public class AnswerRecorder {

    public static void record(int kaoshiIndex, Map<SubjectPosition, Integer> answers) {
        int total = answers == null ? ScoreCalculator.total() : ScoreCalculator.total(answers);
        Logger.log("AnswerRecorder", "试卷" + kaoshiIndex + "得分：" + total);
        ExamManager.getInstance().addScore(total);
    }
}
