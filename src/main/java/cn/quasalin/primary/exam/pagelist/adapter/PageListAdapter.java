/*
 * A RecyclerView adapter that shows a list of strings as items inflated from one layout. Each bind
 * attaches an ItemViewClickListener that holds this adapter and the position. That listener uses
 * the static getItemClickListener to reach the OnItemClickListener set by the owning screen.
 * listType is stored for the owner and is not used in binding.
 */
package cn.quasalin.primary.exam.pagelist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;

import java.util.List;

import unnamed.ItemViewClickListener;
import unnamed.OnItemClickListener;

public class PageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Remains null until setOnItemClickListener is called. A click that happens before then finds
     * no listener.
     */
    public OnItemClickListener itemClickListener;
    public final Context context;
    public LayoutInflater inflater;
    public List<String> data;
    public final int listType;

    public PageListAdapter(Context context, List<String> data, int listType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.listType = listType;
    }

    // Accessor used by the item view click listener
    public static OnItemClickListener getItemClickListener(PageListAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a screen opened without data shows nothing.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        final ItemViewHolder vh = (ItemViewHolder) holder;
        // A new listener is created on every bind because recycled views are reused for other
        // positions.
        vh.itemLayout.setOnClickListener(new ItemViewClickListener(this, position));
        vh.nameView.setText(data.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. Passing the parent
        // still gives the view its layout parameters.
        final View view = inflater.inflate(R.layout.item_yuwen_mulu, parent, false);
        return new ItemViewHolder(view);
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView nameView;
        public ImageView lockView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            lockView = (ImageView) itemView.findViewById(R.id.img_lock);
        }
    }
}
