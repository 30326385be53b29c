/*
 * Holds the fixed facts about one sub-question, all set once in the constructor and only read
 * afterwards: its big and sub indices, its full score, whether that score may be split, and a
 * finished flag. ExaminShowActivityTest expects that flag to be true only on the paper's last
 * sub-question.
 */
package unnamed;

/**
 * 小题的位置、满分，是否可拆分，是否为试卷最后一小题
 */
public class SubjectProgress {
    private final int bigIndex;
    private final int subIndex;
    private final int score;
    /**
     * ExaminShowActivityTest expects a sub-question that is not splitable to earn its whole score
     * whatever star is picked.
     */
    private final boolean splitable;
    private final boolean finished;

    public SubjectProgress(int bigIndex, int subIndex, int score, boolean splitable, boolean finished) {
        this.bigIndex = bigIndex;
        this.subIndex = subIndex;
        this.score = score;
        this.splitable = splitable;
        this.finished = finished;
    }

    public int getBigIndex() {
        return bigIndex;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public int getScore() {
        return score;
    }

    public boolean isSplitable() {
        return splitable;
    }

    public boolean isFinished() {
        return finished;
    }
}
