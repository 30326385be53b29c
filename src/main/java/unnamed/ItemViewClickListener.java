package unnamed;

import android.view.View;

import cn.quasalin.primary.exam.pagelist.adapter.PageListAdapter;

/**
 * Ties a row view to the adapter position captured when the listener was made; a click passes the
 * view and that position to the adapter's item click listener.
 */
public class ItemViewClickListener implements View.OnClickListener {
    private final PageListAdapter adapter;
    private final int position;

    public ItemViewClickListener(PageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PageListAdapter.getItemClickListener(adapter).onItemClick(v, position);
    }
}
