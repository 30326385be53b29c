/*
 * Shows a menu of solution items and opens the chosen one after a reward-ad unlock step. The items
 * are exam papers in the shiti group and reading, writing and applied topics in the others.
 * onCreate inflates the layout, and the bind methods register this activity as click listener on
 * each item TextView and hide that item's lock icon. A click goes through onClick to
 * requestUnlock, which either lets the item open or shows the reward popup and stops. When
 * showSelectedAsRead runs, the pending title joins openedTitles, so the next click on that item
 * opens it: exam items in ExaminShowActivity by index, the rest in PdfActivity by file name.
 */
package cn.quasalin.primary.exam.jiexi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;
import cn.quasalin.primary.exam.kaoshi.activity.ExaminShowActivity;
import cn.quasalin.primary.exam.officedoc.PdfActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExamManager;
import unnamed.BackClickListener;
import unnamed.RefreshListener;
import unnamed.PageStats;

/**
 * Implements View.OnClickListener so one onClick handles every item; the unlock state lives in
 * instance fields, so each new instance starts with an empty openedTitles list.
 */
public class SiLuActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Used as the page name passed to PageStats.record in onCreate.
	 */
	public static final String TAG = "SiLuActivity";

	// 锁图标
	public ImageView lockXiezuoYuwen1, lockXiezuoYuwen2, lockXiezuoYuwen3,
			lockXiezuoYuwen4, lockXiezuoYuwen5, lockXiezuoYuwen6,
			lockXiezuoYuwen7, lockXiezuoYuwen8, lockXiezuoYuwen9,
			lockYueduYuwen0, lockYueduYuwen1, lockYueduYuwen2, lockYueduYuwen3,
			lockYueduYuwen4, lockShitiYuwen1, lockShitiYuwen2,lockShitiShuxue1,lockShitiShuxue2,lockShitiYingyu1, lockShitiYingyu2, 
			lockYueduYuwen5,
			lockXiezuoYuwen10, lockXiezuoYuwen11, lockXiezuoYuwen12,
			lockXiezuoYingyu1,lockYueduYingyu1, lockYingyongShuxue1, lockYingyongShuxue2,
			lockYingyongShuxue3;

	/**
	 * View of the last item that passed the null-text check in requestUnlock; showSelectedAsRead
	 * recolors this view, so it must be set before that method runs.
	 */
	public TextView selectedText;

	// 已奖励的列表
	public List<String> openedTitles = new ArrayList<String>();

	/**
	 * Title waiting for unlock; it is set only when requestUnlock shows the popup, and
	 * showSelectedAsRead adds it to openedTitles.
	 */
	public String selectedTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initBaseViews and initViews, since every findViewById call
		// below looks in it and would find nothing otherwise.
		setContentView(R.layout.activity_si_lu);
		initBaseViews();
		initViews();
		initRewardAdver();

		// Records a visit to this page under TAG once per creation, not on each resume.
		PageStats.record(this, TAG);
	}

	@Override
	public void onDestroy() {
		// Empties and drops the unlock list before the base teardown; after this, requestUnlock
		// and showSelectedAsRead must not be reached, as both use openedTitles.
		openedTitles.clear();
		openedTitles = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Reports the pause to the Umeng analytics agent, paired with the onResume call below.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both child screens start with request code 11, and results are only handed to the base
		// class, so nothing here reacts to their return.
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initViews() {
		ImageView btnBack = (ImageView) findViewById(R.id.btn_back);
		// The back button's handling is left to BackClickListener, which is given this activity.
		btnBack.setOnClickListener(new BackClickListener(this));

		SwipeRefreshLayout mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
		// The pull-to-refresh gesture is handled by RefreshListener, which gets both this activity
		// and the layout so it can end the refresh.
		mSwipeLayout
				.setOnRefreshListener(new RefreshListener(this, mSwipeLayout));

		// 设置标题文字
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("解题思路");

		// Each bind method looks up views, so all must run after setContentView; each item also
		// passes through hideLock, which calls ExamManager.refreshState once per item.
		bindShitiItems();

		// 阅读
		bindYueduItems();

		// 写作
		bindXiezuoItems();
		// 应用
		bindYingyongItems();
	}

	@Override
	public void onClick(View v) {
		// Every case first asks requestUnlock; a true result means the reward popup is showing and
		// the item must not open yet, so the case returns before opening.
		switch (v.getId()) {
		// Example: a first tap on tv_shiti_yuwen_1 finds its text missing from openedTitles, shows
		// the popup and returns; after showSelectedAsRead adds that text, a second tap gets false
		// and calls openJiexi(0, ...).
		case R.id.tv_shiti_yuwen_1:
			if (requestUnlock((TextView) v))
				return;
			// Exam items open ExaminShowActivity with a fixed index: 0 and 1 for yuwen, 2 and 3
			// for shuxue, 4 and 5 for yingyu, plus the title from resources.
			openJiexi(0, this.getResources().getString(R.string.shiti_yuwen_1));
			break;
		case R.id.tv_shiti_yuwen_2:
			if (requestUnlock((TextView) v))
				return;
			openJiexi(1, this.getResources().getString(R.string.shiti_yuwen_2));
			break;
		case R.id.tv_shiti_shuxue_1:
			if (requestUnlock((TextView) v))
				return;
			openJiexi(2, this.getResources().getString(R.string.shiti_shuxue_1));
			break;
		case R.id.tv_shiti_shuxue_2:
			if (requestUnlock((TextView) v))
				return;
			openJiexi(3, this.getResources().getString(R.string.shiti_shuxue_2));
			break;
		case R.id.tv_shiti_yingyu_1:
			if (requestUnlock((TextView) v))
				return;
			openJiexi(4, this.getResources().getString(R.string.shiti_yingyu_1));
			break;
		case R.id.tv_shiti_yingyu_2:
			if (requestUnlock((TextView) v))
				return;
			openJiexi(5, this.getResources().getString(R.string.shiti_yingyu_2));
			break;
		case R.id.tv_yuedu_yuwen_0:
			if (requestUnlock((TextView) v))
				return;
			// Every other item opens a document in PdfActivity, named by the string resource
			// matched to the clicked id.
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yuwen_0));
			break;
		case R.id.tv_yuedu_yuwen_1:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yuwen_1));
			break;
		case R.id.tv_yuedu_yuwen_2:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yuwen_2));
			break;
		case R.id.tv_yuedu_yuwen_3:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yuwen_3));
			break;
		case R.id.tv_yuedu_yuwen_4:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yuwen_4));
			break;
		case R.id.tv_yuedu_yuwen_5:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yuwen_5));
			break;	
		case R.id.tv_yuedu_yingyu_1:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yuedu_yingyu_1));
			break;	
		case R.id.tv_yingyong_shuxue_1:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yingyong_shuxue_1));
			break;
		case R.id.tv_yingyong_shuxue_2:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yingyong_shuxue_2));
			break;
		case R.id.tv_yingyong_shuxue_3:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_yingyong_shuxue_3));
			break;
		case R.id.tv_xiezuo_yuwen_1:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_1));
			break;
		case R.id.tv_xiezuo_yuwen_2:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_2));
			break;
		case R.id.tv_xiezuo_yuwen_3:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_3));
			break;
		case R.id.tv_xiezuo_yuwen_4:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_4));
			break;
		case R.id.tv_xiezuo_yuwen_5:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_5));
			break;
		case R.id.tv_xiezuo_yuwen_6:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_6));
			break;
		case R.id.tv_xiezuo_yuwen_7:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_7));
			break;
		case R.id.tv_xiezuo_yuwen_8:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_8));
			break;
		case R.id.tv_xiezuo_yuwen_9:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_9));
			break;
		case R.id.tv_xiezuo_yuwen_10:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_10));
			break;
		case R.id.tv_xiezuo_yuwen_11:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_11));
			break;
		case R.id.tv_xiezuo_yuwen_12:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yuwen_12));
			break;
		case R.id.tv_xiezuo_yingyu_1:
			if (requestUnlock((TextView) v))
				return;
			openDoc(this.getResources().getString(R.string.zhuanti_xuezuo_yingyu_1));
			break;
		// Clicks from views whose id is not listed do nothing.
		default:
			break;
		}
	}

	/**
	 * 广告解锁
	 */
	private boolean requestUnlock(TextView textView) {
		// A null text makes the click open the item at once with no popup, and selectedText is
		// left unchanged.
		if (textView.getText() == null)
			return false;

		// Stored before the check, so showSelectedAsRead can recolor the view that was tapped.
		selectedText = textView;
		// The displayed text is the unlock key, so items with equal text share one unlock state.
		String title = selectedText.getText().toString();

		// Titles already unlocked in this activity instance open at once.
		if (openedTitles.contains(title)) {
			return false;
		} else {
			// The popup is anchored on the root view with id main; opening waits until the reward
			// path calls showSelectedAsRead and the user taps the item again.
			showRewardAdverPopupWindow(findViewById(R.id.main));
			selectedTitle = title;
			return true;
		}
	}

	@Override
	public void showSelectedAsRead() {
		// The base behaviour runs first, then this screen records its own unlock.
		super.showSelectedAsRead();

		// After this add, requestUnlock returns false for the title; adding the same title twice
		// does no harm, since contains needs only one match.
		openedTitles.add(selectedTitle);
		// Black text marks the item as unlocked in the list.
		selectedText.setTextColor(getResources().getColor(R.color.black));
	}

	/**
	 * Each block pairs an item TextView with its lock icon; the icon ids do not follow item order,
	 * for example yuwen reading item 5 uses img_lock_27.
	 */
	private void bindYueduItems() {
		TextView tvYueduYuwen0 = (TextView) findViewById(R.id.tv_yuedu_yuwen_0);
		tvYueduYuwen0.setOnClickListener(this);
		lockYueduYuwen0 = (ImageView) findViewById(R.id.img_lock_7);
		hideLock(lockYueduYuwen0, tvYueduYuwen0.getText().toString());

		TextView tvYueduYuwen1 = (TextView) findViewById(R.id.tv_yuedu_yuwen_1);
		tvYueduYuwen1.setOnClickListener(this);
		lockYueduYuwen1 = (ImageView) findViewById(R.id.img_lock_8);
		hideLock(lockYueduYuwen1, tvYueduYuwen1.getText().toString());

		TextView tvYueduYuwen2 = (TextView) findViewById(R.id.tv_yuedu_yuwen_2);
		tvYueduYuwen2.setOnClickListener(this);
		lockYueduYuwen2 = (ImageView) findViewById(R.id.img_lock_9);
		hideLock(lockYueduYuwen2, tvYueduYuwen2.getText().toString());

		TextView tvYueduYuwen3 = (TextView) findViewById(R.id.tv_yuedu_yuwen_3);
		tvYueduYuwen3.setOnClickListener(this);
		lockYueduYuwen3 = (ImageView) findViewById(R.id.img_lock_10);
		hideLock(lockYueduYuwen3, tvYueduYuwen3.getText().toString());

		TextView tvYueduYuwen4 = (TextView) findViewById(R.id.tv_yuedu_yuwen_4);
		tvYueduYuwen4.setOnClickListener(this);
		lockYueduYuwen4 = (ImageView) findViewById(R.id.img_lock_11);
		hideLock(lockYueduYuwen4, tvYueduYuwen4.getText().toString());

		TextView tvYueduYingyu1 = (TextView) findViewById(R.id.tv_yuedu_yingyu_1);
		tvYueduYingyu1.setOnClickListener(this);
		lockYueduYingyu1 = (ImageView) findViewById(R.id.img_lock_12);
		hideLock(lockYueduYingyu1, tvYueduYingyu1.getText().toString());

		TextView tvYueduYuwen5 = (TextView) findViewById(R.id.tv_yuedu_yuwen_5);
		tvYueduYuwen5.setOnClickListener(this);
		lockYueduYuwen5 = (ImageView) findViewById(R.id.img_lock_27);
		hideLock(lockYueduYuwen5, tvYueduYuwen5.getText().toString());

	}
	
	/**
	 * Applied-math items, paired with lock icons 26, 28 and 29.
	 */
	private void bindYingyongItems() {
		
		TextView tvYingyongShuxue1 = (TextView) findViewById(R.id.tv_yingyong_shuxue_1);
		tvYingyongShuxue1.setOnClickListener(this);
		lockYingyongShuxue1 = (ImageView) findViewById(R.id.img_lock_26);
		hideLock(lockYingyongShuxue1, tvYingyongShuxue1.getText().toString());

		TextView tvYingyongShuxue2 = (TextView) findViewById(R.id.tv_yingyong_shuxue_2);
		tvYingyongShuxue2.setOnClickListener(this);
		lockYingyongShuxue2 = (ImageView) findViewById(R.id.img_lock_28);
		hideLock(lockYingyongShuxue2, tvYingyongShuxue1.getText().toString());

		TextView tvYingyongShuxue3 = (TextView) findViewById(R.id.tv_yingyong_shuxue_3);
		tvYingyongShuxue3.setOnClickListener(this);
		lockYingyongShuxue3 = (ImageView) findViewById(R.id.img_lock_29);
		hideLock(lockYingyongShuxue3, tvYingyongShuxue1.getText().toString());
	}

	/**
	 * Writing items, paired in order with lock icons 13 to 25.
	 */
	private void bindXiezuoItems() {
		TextView tvXiezuoYuwen1 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_1);
		tvXiezuoYuwen1.setOnClickListener(this);
		lockXiezuoYuwen1 = (ImageView) findViewById(R.id.img_lock_13);
		hideLock(lockXiezuoYuwen1, tvXiezuoYuwen1.getText().toString());

		TextView tvXiezuoYuwen2 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_2);
		tvXiezuoYuwen2.setOnClickListener(this);
		lockXiezuoYuwen2 = (ImageView) findViewById(R.id.img_lock_14);
		hideLock(lockXiezuoYuwen2, tvXiezuoYuwen2.getText().toString());

		TextView tvXiezuoYuwen3 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_3);
		tvXiezuoYuwen3.setOnClickListener(this);
		lockXiezuoYuwen3 = (ImageView) findViewById(R.id.img_lock_15);
		hideLock(lockXiezuoYuwen3, tvXiezuoYuwen3.getText().toString());

		TextView tvXiezuoYuwen4 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_4);
		tvXiezuoYuwen4.setOnClickListener(this);
		lockXiezuoYuwen4 = (ImageView) findViewById(R.id.img_lock_16);
		hideLock(lockXiezuoYuwen4, tvXiezuoYuwen4.getText().toString());

		TextView tvXiezuoYuwen5 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_5);
		tvXiezuoYuwen5.setOnClickListener(this);
		lockXiezuoYuwen5 = (ImageView) findViewById(R.id.img_lock_17);
		hideLock(lockXiezuoYuwen5, tvXiezuoYuwen5.getText().toString());

		TextView tvXiezuoYuwen6 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_6);
		tvXiezuoYuwen6.setOnClickListener(this);
		lockXiezuoYuwen6 = (ImageView) findViewById(R.id.img_lock_18);
		hideLock(lockXiezuoYuwen6, tvXiezuoYuwen6.getText().toString());

		TextView tvXiezuoYuwen7 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_7);
		tvXiezuoYuwen7.setOnClickListener(this);
		lockXiezuoYuwen7 = (ImageView) findViewById(R.id.img_lock_19);
		hideLock(lockXiezuoYuwen7, tvXiezuoYuwen7.getText().toString());

		TextView tvXiezuoYuwen8 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_8);
		tvXiezuoYuwen8.setOnClickListener(this);
		lockXiezuoYuwen8 = (ImageView) findViewById(R.id.img_lock_20);
		hideLock(lockXiezuoYuwen8, tvXiezuoYuwen8.getText().toString());

		TextView tvXiezuoYuwen9 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_9);
		tvXiezuoYuwen9.setOnClickListener(this);
		lockXiezuoYuwen9 = (ImageView) findViewById(R.id.img_lock_21);
		hideLock(lockXiezuoYuwen9, tvXiezuoYuwen9.getText().toString());

		TextView tvXiezuoYuwen10 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_10);
		tvXiezuoYuwen10.setOnClickListener(this);
		lockXiezuoYuwen10 = (ImageView) findViewById(R.id.img_lock_22);
		hideLock(lockXiezuoYuwen10, tvXiezuoYuwen10.getText().toString());

		TextView tvXiezuoYuwen11 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_11);
		tvXiezuoYuwen11.setOnClickListener(this);
		lockXiezuoYuwen11 = (ImageView) findViewById(R.id.img_lock_23);
		hideLock(lockXiezuoYuwen11, tvXiezuoYuwen11.getText().toString());

		TextView tvXiezuoYuwen12 = (TextView) findViewById(R.id.tv_xiezuo_yuwen_12);
		tvXiezuoYuwen12.setOnClickListener(this);
		lockXiezuoYuwen12 = (ImageView) findViewById(R.id.img_lock_24);
		hideLock(lockXiezuoYuwen12, tvXiezuoYuwen12.getText().toString());

		TextView tvXiezuoYingyu1 = (TextView) findViewById(R.id.tv_xiezuo_yingyu_1);
		tvXiezuoYingyu1.setOnClickListener(this);
		lockXiezuoYingyu1 = (ImageView) findViewById(R.id.img_lock_25);
		hideLock(lockXiezuoYingyu1, tvXiezuoYingyu1.getText().toString());
	}

	/**
	 * Exam paper items, paired with lock icons 1 to 6; their click cases go to openJiexi rather
	 * than openDoc.
	 */
	private void bindShitiItems() {
		// 试题
		TextView tvShitiYuwen1 = (TextView) findViewById(R.id.tv_shiti_yuwen_1);
		tvShitiYuwen1.setOnClickListener(this);
		lockShitiYuwen1 = (ImageView) findViewById(R.id.img_lock_1);
		hideLock(lockShitiYuwen1, tvShitiYuwen1.getText().toString());

		TextView tvShitiYuwen2 = (TextView) findViewById(R.id.tv_shiti_yuwen_2);
		tvShitiYuwen2.setOnClickListener(this);
		lockShitiYuwen2 = (ImageView) findViewById(R.id.img_lock_2);
		hideLock(lockShitiYuwen2, tvShitiYuwen2.getText().toString());
		
		TextView tvShitiShuxue1 = (TextView) findViewById(R.id.tv_shiti_shuxue_1);
		tvShitiShuxue1.setOnClickListener(this);
		lockShitiShuxue1 = (ImageView) findViewById(R.id.img_lock_3);
		hideLock(lockShitiShuxue1, tvShitiShuxue1.getText().toString());
		
		TextView tvShitiShuxue2 = (TextView) findViewById(R.id.tv_shiti_shuxue_2);
		tvShitiShuxue2.setOnClickListener(this);
		lockShitiShuxue2 = (ImageView) findViewById(R.id.img_lock_4);
		hideLock(lockShitiShuxue2, tvShitiShuxue2.getText().toString());
		
		TextView tvShitiYingyu1 = (TextView) findViewById(R.id.tv_shiti_yingyu_1);
		tvShitiYingyu1.setOnClickListener(this);
		lockShitiYingyu1 = (ImageView) findViewById(R.id.img_lock_5);
		hideLock(lockShitiYingyu1, tvShitiYingyu1.getText().toString());
		
		TextView tvShitiYingyu2 = (TextView) findViewById(R.id.tv_shiti_yingyu_2);
		tvShitiYingyu2.setOnClickListener(this);
		lockShitiYingyu2 = (ImageView) findViewById(R.id.img_lock_6);
		hideLock(lockShitiYingyu2, tvShitiYingyu2.getText().toString());
	}

	/**
	 * Refreshes ExamManager state and then sets the icon to GONE, which also frees its layout
	 * space; each lock icon bound in initViews ends up hidden this way.
	 */
	private void hideLock(ImageView lockView, String title) {

		// 没做任何限制
		ExamManager.getInstance().refreshState();

		// 隐藏锁
		lockView.setVisibility(View.GONE);
	}

	/**
	 * Starts the exam display screen with the extras title and kaoshiIndex, under request code 11.
	 */
	private void openJiexi(int kaoshiIndex, String title) {
		Intent jiexiIntent = new Intent(SiLuActivity.this,ExaminShowActivity.class);
		jiexiIntent.putExtra("title", title);
		jiexiIntent.putExtra("kaoshiIndex", kaoshiIndex);
		startActivityForResult(jiexiIntent, 11);
	}

	/**
	 * Starts PdfActivity with the document name under the extra fileName, also with request code
	 * 11.
	 */
	private void openDoc(String docName) {
		Intent intent = new Intent(SiLuActivity.this, PdfActivity.class);
		intent.putExtra("fileName", docName);
		startActivityForResult(intent, 11);
	}
}
