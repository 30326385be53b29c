/*
 * Shows the user's current score and lets them start a lottery draw. initViews reads the score and
 * prize state from ExamManager and Navigator to decide whether the draw button and the prize text
 * are visible. A click on the button updates its label and starts LotteryTask on a new thread.
 * LotteryTask reaches the button, score and prize views through the static accessors.
 */
package cn.quasalin.primary.exam.ponits;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import unnamed.ExamManager;
import unnamed.LotteryTask;
import unnamed.Navigator;
import unnamed.PageStats;

public class PonitsDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "PonitsDetailActivity";
    public FrameLayout bannerContainer;
    public TextView lotteryButton;
    public TextView scoreView;
    public TextView prizeInfoView;

    // Accessors used by the lottery task
    public static TextView getLotteryButton(PonitsDetailActivity activity) {
        return activity.lotteryButton;
    }

    public static TextView getScoreView(PonitsDetailActivity activity) {
        return activity.scoreView;
    }

    public static TextView getPrizeInfoView(PonitsDetailActivity activity) {
        return activity.prizeInfoView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_detail);
        initPageStyle();
        initViews();
        PageStats.recordPage(this, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void startLottery(){
        // A new thread is started on each call.
        new Thread(new LotteryTask(this)).start();
    }

    private void initViews() {
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText("积分详情");
        ImageView backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        scoreView = (TextView) findViewById(R.id.tv_current_score);
        // The score is read once here. After a draw, the label changes only if LotteryTask updates
        // it through getScoreView.
        scoreView.setText("当前积分：" + ExamManager.getInstance().getScore());
        lotteryButton = (TextView) findViewById(R.id.tv_lottery_state_button);
        // The button is hidden when the score is below LotteryTask.COST, or when a prize is active
        // and has already been won. The click listener is attached only when the button is shown.
        if (ExamManager.getInstance().getScore() < LotteryTask.COST || (Navigator.isPrizeActive() && ExamManager.getInstance().hasWonPrize())) {
            lotteryButton.setVisibility(View.GONE);
        } else {
            lotteryButton.setVisibility(View.VISIBLE);
            lotteryButton.setText("点击抽奖");
            lotteryButton.setOnClickListener(this);
        }
        prizeInfoView = (TextView) findViewById(R.id.tv_zhongjiangInfo);
        // The prize text is shown only when both conditions hold: a prize is active and this user
        // has won it.
        if (Navigator.isPrizeActive() && ExamManager.getInstance().hasWonPrize()) {
            prizeInfoView.setVisibility(View.VISIBLE);
            prizeInfoView.setText(LotteryTask.prizeText(ExamManager.getInstance()));
        } else {
            prizeInfoView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_lottery_state_button:
                // The button switches to its busy label and style before the draw thread starts.
                lotteryButton.setText("抽奖中...");
                lotteryButton.setBackgroundResource(R.drawable.select_green_button);
                scoreView.setText("当前积分：" + ExamManager.getInstance().getScore());
                startLottery();
                break;
            default:
                break;
        }
    }
}
