/*
 * Shows a two-column grid of string items whose title, list type and data all arrive in the
 * launching intent. An item click goes to ListItemClickListener. Through the static callHandle
 * accessors, that listener can start a new ListActivity with another list and a type from 8 to 11,
 * so several instances can be stacked. The activity tracks whether it is in the foreground and
 * shows a reward-ad popup when an UnlockAdEvent arrives on the main thread.
 */
package cn.quasalin.primary.exam.pagelist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;
import cn.quasalin.primary.exam.pagelist.adapter.PageListAdapter;

import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackClickListener;
import unnamed.ListItemClickListener;
import unnamed.Logger;
import unnamed.PageStats;
import unnamed.RefreshListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UnlockAdEvent;

public class ListActivity extends BaseActivity {

    public static final String TAG = "ListActivity";

    public RecyclerView recyclerView;
    public PageListAdapter adapter;

    /**
     * True only between onResume and onPause; it is read by showUnlockAd.
     */
    public boolean resumed;

    // Accessors used by the item click listener
    public static void callHandleZSDYW1Intent(ListActivity activity, String title) {
        activity.handleZSDYW1Intent(title);
    }

    public static void callHandleZSDSX26Intent(ListActivity activity, String title) {
        activity.handleZSDSX26Intent(title);
    }

    public static void callHandleZSDSX29Intent(ListActivity activity, String title) {
        activity.handleZSDSX29Intent(title);
    }

    public static void callHandleZSDSX32Intent(ListActivity activity, String title) {
        activity.handleZSDSX32Intent(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs; the field belongs to BaseActivity.
        registerEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initWindowStyle();
        initViews();
        PageStats.recordPage(this, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onUnlocked() {
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initViews() {
        ImageView backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new BackClickListener(this));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, swipeRefreshLayout));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        String title = getIntent().getStringExtra("title");
        // The type defaults to -1 when the extra is absent. It is passed to both the adapter and
        // the click listener so that both handle the same kind of list.
        int listType = getIntent().getIntExtra("type", -1);
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(title);
        // If the extra is missing, listData is null and the adapter reports zero items rather than
        // failing.
        List<String> listData = (List<String>) getIntent().getSerializableExtra("listData");
        adapter = new PageListAdapter(this, listData, listType);
        adapter.setOnItemClickListener(new ListItemClickListener(this, listType, listData));
        // A GridLayoutManager with a span count of 2 gives two columns. It is held as a
        // LinearLayoutManager, which is its superclass, so setOrientation applies.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUnlockAd(UnlockAdEvent event) {
        if (event == null) {
            return;
        }
        // Stacked instances can all receive the event, and this check limits the popup to the
        // instance in the foreground.
        if (!resumed) {
            return;
        }
        View root = findViewById(R.id.main);
        showRewardAdverPopupWindow(root);
    }

    private void handleZSDYW1Intent(String title) {
        Logger.log(TAG, "handleZSDYW1Intent");
        // The new instance rebuilds its grid from these extras in its own initViews. The same
        // pattern is followed in the three handlers below with types 9, 10 and 11.
        List<String> listData = PageStats.getZsdYw1List();
        Intent intent = new Intent(ListActivity.this, ListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 8);
        // The cast picks the Serializable overload of putExtra, which the receiver reads back with
        // getSerializableExtra.
        intent.putExtra("listData", (Serializable) listData);
        startActivity(intent);
    }

    private void handleZSDSX26Intent(String title) {
        List<String> listData = PageStats.getZsdSx26List();
        Intent intent = new Intent(ListActivity.this, ListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 9);
        intent.putExtra("listData", (Serializable) listData);
        startActivity(intent);
    }

    private void handleZSDSX29Intent(String title) {
        List<String> listData = PageStats.getZsdSx29List();
        Intent intent = new Intent(ListActivity.this, ListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 10);
        intent.putExtra("listData", (Serializable) listData);
        startActivity(intent);
    }

    private void handleZSDSX32Intent(String title) {
        List<String> listData = PageStats.getZsdSx32List();
        Intent intent = new Intent(ListActivity.this, ListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", 11);
        intent.putExtra("listData", (Serializable) listData);
        startActivity(intent);
    }
}
