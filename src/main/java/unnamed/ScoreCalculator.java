/*
 * Scoring helpers: star scores and totals of saved question scores.
 */
package unnamed;

import java.util.Map;

/**
 * 计分
 */
public class ScoreCalculator {

    /**
     * 星级得分：满分 * 星级 / 5
     */
    public static int starScore(int starLevel, int score) {
        // Multiplying before dividing keeps more of the value, and integer division then
        // truncates; for example, score 4 with 3 stars gives 12 / 5 = 2.
        return score * starLevel / 5;
    }

    /**
     * 已保存的小题得分之和
     */
    public static int total() {
        return total(ExamManager.getInstance().getAnswers());
    }

    public static int total(Map<SubjectPosition, Integer> answers) {
        int sum = 0;
        for (int score : answers.values()) {
            sum += score;
        }
        return sum;
    }
}
