/*
 * Tests the points screen against ExamManager's stored points and prize. The tests cover three
 * cases: under 1000 points no draw is offered, a draw costs 1000 points and must match the stored
 * prize, and an expired prize is hidden. LotteryTask's static Random is replaced with a seeded
 * one, so a draw gives a known outcome.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.quasalin.primary.exam.ponits.PonitsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

import unnamed.ExamManager;
import unnamed.LotteryTask;

@RunWith(RobolectricTestRunner.class)
public class PonitsDetailActivityTest {

    /**
     * Calls init before adding the points, then returns the singleton that every assertion reads.
     */
    private static ExamManager points(int score) {
        ExamManager.init(RuntimeEnvironment.getApplication());
        ExamManager.getInstance().addScore(score);
        return ExamManager.getInstance();
    }

    @Test
    public void underAThousandPointsThereIsNoLottery() {
        // 999 is one point short of the 1000 a draw costs, so the button must be hidden.
        points(999);
        PonitsDetailActivity activity = Robolectric.setupActivity(PonitsDetailActivity.class);
        assertEquals("当前积分：999", activity.scoreView.getText().toString());
        assertEquals(View.GONE, activity.lotteryButton.getVisibility());
    }

    @Test
    public void aDrawSpendsAThousandAndTheScreenAgreesWithTheStoredPrize() throws Exception {
        // seed 0 draws 0 (a win), seed 1 draws 5 (a loss)
        for (long seed : new long[] {1, 0}) {
            ExamManager manager = points(2500);
            // The expected text is computed from the stored score, so it holds whatever points
            // were already there before the 2500 were added.
            final String spent = "当前积分：" + (manager.getScore() - 1000);
            LotteryTask.random = new Random(seed);
            final PonitsDetailActivity activity = Robolectric.setupActivity(PonitsDetailActivity.class);
            activity.lotteryButton.performClick();
            assertEquals("抽奖中...", activity.lotteryButton.getText().toString());
            // The draw runs off the main thread. The score text changing to the charged amount
            // shows that the draw has finished.
            Await.until(() -> activity.scoreView.getText().toString().equals(spent));
            TextView prize = activity.prizeInfoView;
            if (seed == 0) {
                // A win must show the same code that was stored and remove the button, so no
                // second draw is possible.
                assertTrue(prize.getText().toString().contains("中奖码" + manager.getPrizeCode()));
                assertEquals(View.VISIBLE, prize.getVisibility());
                assertEquals(View.GONE, activity.lotteryButton.getVisibility());
            } else {
                assertFalse(manager.hasWonPrize());
                assertEquals(View.GONE, prize.getVisibility());
                assertEquals("点击抽奖", activity.lotteryButton.getText().toString());
            }
        }
    }

    @Test
    public void aPrizePastItsDeadlineIsNotShown() {
        // The prize's deadline has passed, so it must be hidden. With 1200 points a draw is still
        // allowed, so the button stays visible.
        points(1200).setPrize("123456", "2000-01-01");
        PonitsDetailActivity activity = Robolectric.setupActivity(PonitsDetailActivity.class);
        assertEquals(View.GONE, activity.prizeInfoView.getVisibility());
        assertEquals(View.VISIBLE, activity.lotteryButton.getVisibility());
    }
}
