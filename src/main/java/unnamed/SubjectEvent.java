/*
 * Immutable value for one sub-question. It holds its big question's info, the content and answer
 * names, and its progress. LoadSubjectTask builds these, and it and Navigator post them over
 * EventBus, so the same objects are posted again as the user moves between questions.
 */
package unnamed;

/**
 * 一道小题：大题信息、题目与答案图片名、进度
 */
public class SubjectEvent {
    private final String bigSubjectInfo;
    private final String contentFileName;
    private final String answerFileName;
    private final SubjectProgress progress;

    public SubjectEvent(String bigSubjectInfo, String contentFileName, String answerFileName, SubjectProgress progress) {
        this.bigSubjectInfo = bigSubjectInfo;
        this.contentFileName = contentFileName;
        this.answerFileName = answerFileName;
        this.progress = progress;
    }

    public String getBigSubjectInfo() {
        return bigSubjectInfo;
    }

    public String getContentFileName() {
        return contentFileName;
    }

    public String getAnswerFileName() {
        return answerFileName;
    }

    public SubjectProgress getProgress() {
        return progress;
    }
}
