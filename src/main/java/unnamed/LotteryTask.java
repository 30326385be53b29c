/*
 * Lottery draw that costs COST points. It deducts the cost first, then gives a 1 in 10 chance to
 * win a six-digit code with a deadline 30 days ahead. The UI is then updated on the main thread
 * with the score, the button state and any prize text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.quasalin.primary.exam.ponits.PonitsDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * 抽奖：花费1000积分，十分之一中奖，奖品30天内有效
 */
public class LotteryTask implements Runnable {
    public static final int COST = 1000;
    public static Random random = new Random();

    private final PonitsDetailActivity activity;

    public LotteryTask(PonitsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 中奖信息：领奖期限与中奖码
     */
    public static String prizeText(ExamManager manager) {
        return "恭喜你中奖了，请在" + manager.getPrizeDeadline() + "前，发送中奖码" + manager.getPrizeCode() + "和您的联系地址到邮箱prize@mail.example，我们将于10个工作日内为您寄出奖品！";
    }

    @Override
    public void run() {
        final ExamManager manager = ExamManager.getInstance();
        // addScore saves at once, so the points are spent even when the draw loses.
        manager.addScore(-COST);
        // nextInt(10) returns 0 to 9 and only 0 wins, which gives a 10% chance.
        final boolean won = random.nextInt(10) == 0;
        if (won) {
            Calendar deadline = Calendar.getInstance();
            deadline.add(Calendar.DAY_OF_MONTH, 30);
            // %06d pads the code with zeros, so 4217 becomes "004217". The deadline uses
            // yyyy-MM-dd so Navigator.isPrizeActive can compare it as text.
            manager.setPrize(String.format(Locale.US, "%06d", random.nextInt(1000000)),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(deadline.getTime()));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PonitsDetailActivity.getScoreView(activity).setText("当前积分：" + manager.getScore());
                TextView lotteryButton = PonitsDetailActivity.getLotteryButton(activity);
                // The button is hidden after a win or when the balance can't pay; for example,
                // 1500 points drop to 500 after a losing draw, so the button hides.
                if (won || manager.getScore() < COST) {
                    lotteryButton.setVisibility(View.GONE);
                } else {
                    lotteryButton.setText("点击抽奖");
                }
                if (won) {
                    TextView prizeInfoView = PonitsDetailActivity.getPrizeInfoView(activity);
                    prizeInfoView.setVisibility(View.VISIBLE);
                    prizeInfoView.setText(prizeText(manager));
                }
            }
        });
    }
}
