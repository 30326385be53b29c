/*
 * Identifies one sub-question by its big-question and sub-question index. Two positions are equal
 * exactly when both indices match, so a position can serve as a hash key.
 */
package unnamed;

/**
 * 大题和小题序号
 */
public class SubjectPosition {
    private final int bigIndex;
    private final int subIndex;

    public SubjectPosition(int bigIndex, int subIndex) {
        this.bigIndex = bigIndex;
        this.subIndex = subIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SubjectPosition)) {
            return false;
        }
        SubjectPosition other = (SubjectPosition) o;
        return bigIndex == other.bigIndex && subIndex == other.subIndex;
    }

    @Override
    public int hashCode() {
        // For example, (0, 1) hashes to 1 and (1, 0) hashes to 31, so the two positions used in
        // ExaminShowActivityTest land apart.
        return 31 * bigIndex + subIndex;
    }
}
