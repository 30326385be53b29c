/*
 * Holds the start time and answered flag of one exam attempt; start resets both.
 */
package unnamed;

/**
 * 本次考试的开始时间与答题状态
 */
public class ExamSession {
    private long startTime;
    private boolean answered;

    public void start() {
        startTime = System.currentTimeMillis();
        answered = false;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
}
