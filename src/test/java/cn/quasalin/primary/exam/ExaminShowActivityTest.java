/*
 * Tests the exam screen and its scoring helpers. The first test opens paper 2 and waits for its
 * questions to load in the background. It then scores each sub-question with star buttons, goes
 * back once to change an answer, and finishes through the closing dialog, checking that the total
 * is added to ExamManager's points. The second test calls ScoreCalculator, ExamManager and
 * LoadSubjectTask directly, without the activity.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primary.exam.kaoshi.activity.ExaminShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExamManager;
import unnamed.LoadSubjectTask;
import unnamed.ScoreCalculator;
import unnamed.SubjectEvent;
import unnamed.SubjectPosition;

@RunWith(RobolectricTestRunner.class)
public class ExaminShowActivityTest {

    @Test
    public void answersAPaperToTheEndAndAddsItsScoreToThePoints() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminShowActivity.class)
                .putExtra("kaoshiIndex", 2).putExtra("title", "数学模拟试卷（一）");
        final ExaminShowActivity activity = Robolectric.buildActivity(ExaminShowActivity.class, intent).setup().get();
        // The questions load off the main thread, so the test waits until a current position has
        // been set before reading the score label.
        Await.until(() -> activity.subjectPosition != null);
        assertEquals("本小题总分：40分", activity.subSubjectScore.getText().toString());

        activity.star3Image.performClick();                    // 40 * 3 / 5 = 24
        activity.nextButton.performClick();
        activity.star5Image.performClick();                    // 30
        ArrayList<View> lastButton = new ArrayList<>();
        // The previous-question button has no field in the activity, so it is found by its visible
        // text.
        activity.getWindow().getDecorView().findViewsWithText(lastButton, "上一题", View.FIND_VIEWS_WITH_TEXT);
        lastButton.get(0).performClick();
        activity.star1Image.performClick();                    // 40 * 1 / 5 = 8 replaces 24
        activity.nextButton.performClick();
        activity.star2Image.performClick();                    // 30 * 2 / 5 = 12 replaces 30
        activity.nextButton.performClick();
        // After revisiting, the first two answers are 8 and 12, giving 20. The third sub-question
        // is the last one, so the button now reads 完成.
        Await.until(() -> activity.scoreText.getText().toString().equals("已得分：20分"));
        assertEquals("完成", activity.nextButton.getText().toString());
        activity.star4Image.performClick();                    // not splitable: all 30
        activity.nextButton.performClick();

        // The running total 20 plus the last question's full 30 gives the 50 that the dialog must
        // report.
        TextView message = (TextView) ExaminShowActivity.getDialog(activity).findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().startsWith("这次考试的得分：50分"));
        ExaminShowActivity.getDialog(activity).findViewById(R.id.btn_ensure).performClick();
        assertEquals(50, ExamManager.getInstance().getScore());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoringRules() {
        // starScore gives score × stars / 5: 40 × 3 / 5 = 24, and zero stars give 0.
        assertEquals(24, ScoreCalculator.starScore(3, 40));
        assertEquals(0, ScoreCalculator.starScore(0, 30));

        ExamManager manager = ExamManager.getInstance();
        // reset clears earlier answers. The second save at (0, 1) replaces 30 with 12, so the
        // total is 12 + 10 = 22, not 52.
        manager.reset();
        manager.saveAnswer(new SubjectPosition(0, 1), 30);
        manager.saveAnswer(new SubjectPosition(1, 0), 10);
        manager.saveAnswer(new SubjectPosition(0, 1), 12);
        assertEquals(22, ScoreCalculator.total());

        // run() is called directly, so the subjects for paper 5 are loaded on the test thread
        // before they are read. Their full scores must add up to 100, and only the last one may be
        // flagged finished.
        manager.begin(5);
        new LoadSubjectTask(RuntimeEnvironment.getApplication()).run();
        List<SubjectEvent> subjects = manager.getSubjects();
        int total = 0;
        for (int i = 0; i < subjects.size(); i++) {
            assertEquals(i == subjects.size() - 1, subjects.get(i).getProgress().isFinished());
            total += subjects.get(i).getProgress().getScore();
        }
        assertEquals(100, total);
    }
}
