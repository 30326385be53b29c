/*
 * Tests list navigation and the unlock popup. The first test taps item 1 of a type 0 list, which
 * opens a type 8 detail list with its own data. It then taps item 2 of that list, which opens
 * KnowledgeActivity, and waits for its picture to load. The second test checks that an
 * UnlockAdEvent creates the reward popup only while the list is resumed.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.quasalin.primary.exam.knowledge.KnowledgeActivity;
import cn.quasalin.primary.exam.pagelist.activity.ListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.PageStats;
import unnamed.UnlockAdEvent;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void anItemOpensItsDetailListWhoseItemShowsItsKnowledgePicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)
                .putExtra("title", "语文知识点").putExtra("type", 0)
                .putExtra("listData", new ArrayList<>(Arrays.asList("拼音", "汉语拼音表", "笔画")));
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        // Position 1 is 汉语拼音表 in the three titles above. The test expects it to open a detail list
        // of type 8 whose data equals PageStats.getZsdYw1List().
        Intent detail = clickItem(list, 1);
        assertEquals(ListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("type", -1));
        assertEquals(PageStats.getZsdYw1List(), detail.getSerializableExtra("listData"));

        // The detail list is built from the exact intent the first list started, so it sees the
        // extras that list chose.
        ListActivity detailList = Robolectric.buildActivity(ListActivity.class, detail).setup().get();
        Intent knowledge = clickItem(detailList, 2);
        assertEquals(KnowledgeActivity.class.getName(), knowledge.getComponent().getClassName());
        // exerciseType carries the detail list's type 8, and zsdIndex carries the tapped position
        // 2.
        assertEquals(8, knowledge.getIntExtra("exerciseType", -1));
        assertEquals(2, knowledge.getIntExtra("zsdIndex", -1));

        final KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class, knowledge).setup().get();
        // The picture loads off the main thread. The background view is expected to be hidden only
        // once the picture is present.
        Await.until(() -> activity.knowledgeImage.hasImage());
        assertEquals(View.GONE, activity.findViewById(R.id.img_background).getVisibility());
    }

    private static Intent clickItem(ListActivity list, int position) {
        // Idling first lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void anUnlockAdEventShowsThePopupOnlyWhileTheListIsInFront() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)
                .putExtra("title", "数学知识点").putExtra("type", 1).putExtra("listData", new ArrayList<String>());
        // setup() brings the activity to resumed, and pause() then takes it out of the front. An
        // event posted now must not even create the popup, so the field stays null.
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class, intent).setup().pause();
        EventBus.getDefault().post(new UnlockAdEvent());
        assertNull(controller.get().rewardPopupWindow);

        // Once resumed, the same event must create the popup and show it.
        controller.resume();
        EventBus.getDefault().post(new UnlockAdEvent());
        assertTrue(controller.get().rewardPopupWindow.isShowing());
    }
}
