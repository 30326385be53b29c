/*
 * Sends list taps to the right screen by zero-based position. Type 0 at position 1, and type 1 at
 * positions 26, 29 and 32, call their own ListActivity handlers with the item's title. Every other
 * item opens KnowledgeActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.quasalin.primary.exam.knowledge.KnowledgeActivity;
import cn.quasalin.primary.exam.pagelist.activity.ListActivity;

import java.util.List;

/**
 * 语文第1项、数学第26、29、32项打开详细列表，其余打开知识点
 */
public class ListItemClickListener implements OnItemClickListener {
    private final ListActivity activity;
    private final int listType;
    private final List<String> listData;

    public ListItemClickListener(ListActivity activity, int listType, List<String> listData) {
        this.activity = activity;
        this.listType = listType;
        this.listData = listData;
    }

    @Override
    public void onItemClick(View view, int position) {
        String title = listData.get(position);
        if (listType == 0 && position == 1) {
            ListActivity.callHandleZSDYW1Intent(activity, title);
        } else if (listType == 1 && position == 26) {
            ListActivity.callHandleZSDSX26Intent(activity, title);
        } else if (listType == 1 && position == 29) {
            ListActivity.callHandleZSDSX29Intent(activity, title);
        } else if (listType == 1 && position == 32) {
            ListActivity.callHandleZSDSX32Intent(activity, title);
        } else {
            // For example, type 1 at position 5 starts KnowledgeActivity with exerciseType 1,
            // zsdIndex 5 and that item's title.
            Intent intent = new Intent(activity, KnowledgeActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("exerciseType", listType);
            intent.putExtra("zsdIndex", position);
            activity.startActivity(intent);
        }
    }
}
