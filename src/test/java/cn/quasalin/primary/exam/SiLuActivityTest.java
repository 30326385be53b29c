/*
 * Tests that a locked item on the SiLu screen first shows the reward popup and opens nothing.
 * Watching the video unlocks the item: its text turns black and its title is recorded. A second
 * tap then opens either an exam paper, with its index and title, or a PDF document named by its
 * text.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.quasalin.primary.exam.jiexi.activity.SiLuActivity;
import cn.quasalin.primary.exam.kaoshi.activity.ExaminShowActivity;
import cn.quasalin.primary.exam.officedoc.PdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiLuActivityTest {

    @Test
    public void unlockedItemsOpenTheirPaperOrDocument() {
        SiLuActivity activity = Robolectric.setupActivity(SiLuActivity.class);

        Intent exam = unlockAndOpen(activity, R.id.tv_shiti_shuxue_2);
        assertEquals(ExaminShowActivity.class.getName(), exam.getComponent().getClassName());
        // The second math paper opens with kaoshiIndex 3 and the title 数学模拟试卷（二）.
        assertEquals(3, exam.getIntExtra("kaoshiIndex", -1));
        assertEquals("数学模拟试卷（二）", exam.getStringExtra("title"));

        // A writing item opens PdfActivity, with the item's own text as the file name.
        Intent doc = unlockAndOpen(activity, R.id.tv_xiezuo_yuwen_7);
        assertEquals(PdfActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("写作：日记", doc.getStringExtra("fileName"));
    }

    /**
     * Returns the intent started by the tap after unlocking. The test needs two taps, because the
     * first tap only asks for the video.
     */
    private static Intent unlockAndOpen(SiLuActivity activity, int itemId) {
        TextView item = (TextView) activity.findViewById(itemId);
        item.performClick();
        assertTrue(activity.rewardPopupWindow.isShowing());
        // Nothing is started while the item is still locked.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.rewardPopupWindow.getContentView().findViewById(R.id.btn_watch_video).performClick();
        assertEquals(activity.getResources().getColor(R.color.black), item.getCurrentTextColor());
        assertTrue(activity.openedTitles.contains(item.getText().toString()));

        item.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
