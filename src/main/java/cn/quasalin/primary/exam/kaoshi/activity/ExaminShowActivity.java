/*
 * Shows an exam one sub-question at a time, lets the user reveal each answer image, grade it with
 * five stars, and stores the star-derived score for the current question. The selected exam comes
 * from the "kaoshiIndex" extra: initData resets ExamManager, begins that exam, and starts a
 * background LoadSubjectTask. Each SubjectEvent, received on the main thread, fills the views,
 * records the question's position, full score and splitable flag, and starts a ScoreTask thread.
 * next must save starScore for subjectPosition before setStarLevel(-1) clears both. An
 * ExamCompleteEvent shows the total-score dialog and completes the exam, and onDestroy releases
 * ExamManager.
 */
package cn.quasalin.primary.exam.kaoshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnswerRecorder;
import unnamed.BaseDialog;
import unnamed.CompleteCallback;
import unnamed.EnsureListener;
import unnamed.ExamCompleteEvent;
import unnamed.ExamManager;
import unnamed.ExamSession;
import unnamed.LoadSubjectTask;
import unnamed.Logger;
import unnamed.MessageDialog;
import unnamed.Navigator;
import unnamed.ScoreCalculator;
import unnamed.ScoreTask;
import unnamed.SubjectEvent;
import unnamed.SubjectPosition;
import unnamed.SubjectProgress;
import org.greenrobot.eventbus.Subscribe;

public class ExaminShowActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "zkf-ExaminShowActivity";
    /**
     * 大题和小题标识
     */
    public SubjectPosition subjectPosition;
    /**
     * 本题分数
     */
    public int score;
    /**
     * 本题星级得分
     */

    public int starScore;
    /**
     * 是否可做星级得分
     */
    public boolean splitable;
    /**
     * 显示题目
     */
    public ImageView contentImage;
    /**
     * 显示答案
     */
    public ImageView answerImage;
    /**
     * 下一题，完成
     */
    public Button nextButton;
    /**
     * 关键：本次考试序号
     */
    public int kaoshiIndex;
    /**
     * Scrolled back to the top by showSubject each time a new question is shown.
     */
    public ScrollView scrollView;
    /**
     * The five star images share one click handler and are redrawn only through setStarLevel.
     */
    public ImageView star1Image;
    public ImageView star2Image;
    public ImageView star3Image;
    public ImageView star4Image;
    public ImageView star5Image;
    public TextView subSubjectScore;
    /**
     * 是否已选择星级
     */
    public boolean starSelected;
    /**
     * Receives the big-question text of each SubjectEvent.
     */
    public TextView bigSubjectInfo;
    /**
     * Holds the dialog most recently created by showDialog; dismissDialog sets it back to null.
     */
    public MessageDialog dialog;

    public TextView scoreText;
    /**
     * Replaced with a new started session by initData; next and last mark it answered or
     * unanswered.
     */
    public ExamSession examSession;

    /**
     * Static accessors let code outside the class reach the private submitAnswer and exitActivity
     * methods and the score text and dialog fields.
     */
    public static void callSubmitAnswer(ExaminShowActivity activity) {
        activity.submitAnswer();
    }

    public static TextView getScoreText(ExaminShowActivity activity) {
        return activity.scoreText;
    }

    public static void callExitActivity(ExaminShowActivity activity) {
        activity.exitActivity();
    }

    public static MessageDialog getDialog(ExaminShowActivity activity) {
        return activity.dialog;
    }

    private void submitAnswer(){
        // Records the current exam index through AnswerRecorder, passing null as the second
        // argument.
        AnswerRecorder.record(kaoshiIndex,null);
    }

    /**
     * 开启载题线程
     */
    private void startLoadingThread() {
        // Loading runs off the main thread; the task is handed this activity.
        new Thread(new LoadSubjectTask(this)).start();
    }

    /**
     * 保存小题答案得分
     */
    private void saveAnswer() {
        // Stores the current star score under the current big/sub position; it must run while
        // subjectPosition is still set, because setStarLevel(-1) nulls it and zeroes starScore.
        ExamManager.getInstance().saveAnswer(subjectPosition, starScore);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //重置
        ExamManager.getInstance().reset();
        Intent intent = getIntent();
        // Falls back to -1 when the extra is absent, and that value is passed unchanged to begin.
        kaoshiIndex = intent.getIntExtra("kaoshiIndex", -1);
        //记录选中的试卷
        ExamManager.getInstance().begin(kaoshiIndex);
        //开始载题
        startLoadingThread();

        //重置会话信息
        examSession = new ExamSession();
        // The session is created and started after the loading thread has been launched.
        examSession.start();


    }


    /**
     * 初始化UI控件，设置监听器，点击事件
     */
    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        star1Image = (ImageView) findViewById(R.id.img_star_1);
        star2Image = (ImageView) findViewById(R.id.img_star_2);
        star3Image = (ImageView) findViewById(R.id.img_star_3);
        star4Image = (ImageView) findViewById(R.id.img_star_4);
        star5Image = (ImageView) findViewById(R.id.img_star_5);
        star1Image.setOnClickListener(ExaminShowActivity.this);
        star2Image.setOnClickListener(ExaminShowActivity.this);
        star3Image.setOnClickListener(ExaminShowActivity.this);
        star4Image.setOnClickListener(ExaminShowActivity.this);
        star5Image.setOnClickListener(ExaminShowActivity.this);

        // The answer-reveal text and the back button share onClick with the stars.
        findViewById(R.id.tv_look_daan).setOnClickListener(ExaminShowActivity.this);
        findViewById(R.id.btn_back).setOnClickListener(ExaminShowActivity.this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        bigSubjectInfo = (TextView) findViewById(R.id.tv_big_subject_info);
        subSubjectScore = (TextView) findViewById(R.id.tv_sub_subject_score);


        contentImage = (ImageView) findViewById(R.id.img_content);
        answerImage = (ImageView) findViewById(R.id.img_daan);

        nextButton = (Button) findViewById(R.id.btn_next);

        scoreText = (TextView) findViewById(R.id.tv_score_ing);
        // initData runs only after every view field is assigned, so the loading thread starts with
        // the screen fully wired.
        initData();
    }

    /**
     * 关闭考试完成对话框
     */
    private void dismissDialog() {
        // Acts only when a dialog exists and is showing; clearing the field afterwards makes the
        // next showDialog build a fresh dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.reset();
            // Replaces the ensure button's listener with null before dismissing, so the old
            // EnsureListener is no longer attached.
            dialog.setButton(getResources().getString(R.string.ensure), null);
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 开启计分线程
     */
    private void startScoreThread() {
        // Started once for every question shown by showSubject.
        new Thread(new ScoreTask(this)).start();
    }

    /**
     * 上一题
     */
    public void last(View view) {
        // Going back marks the session unanswered and saves nothing; setStarLevel(-1) also
        // discards the current position and star score.
        examSession.setAnswered(false);
        starSelected = false;
        setStarLevel(-1);
        answerImage.setVisibility(View.INVISIBLE);
        Navigator.toLast(this);
    }

    /**
     * 下一题
     */
    public void next(View view) {
        // The answer is saved before setStarLevel(-1), which would otherwise wipe starScore to 0
        // and subjectPosition to null.
        examSession.setAnswered(true);
        starSelected = false;
        saveAnswer();
        setStarLevel(-1);
        answerImage.setVisibility(View.INVISIBLE);
        // The label decides the route: showSubject sets "完成" when progress reports the question
        // set finished, so a finished set goes to toComplete and any other label goes to toNext.
        if(((Button)view).getText().equals("完成")){
            Navigator.toComplete(this);
        } else {
            Navigator.toNext(this);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Each star behaves according to splitable: when true, tapping star N fills stars 1..N and
        // scores level N; when false, any star toggles starSelected, filling all five stars or
        // none.
        switch (v.getId()) {
            case R.id.tv_look_daan:
                //显示答案
                answerImage.setVisibility(View.VISIBLE);
                break;
            case R.id.img_star_1:
                // Example with splitable true: tapping star 3 sets level 3, and starScore becomes
                // ScoreCalculator.starScore(3, score).
                if (splitable) {
                    setStarLevel(1);
                    return;
                }
                // Example with splitable false: the first tap on any star sets level 5, and a
                // second tap sets level 0, which clears every star.
                starSelected = !starSelected;
                setStarLevel(starSelected ? 5 : 0);
                break;
            case R.id.img_star_2:
                if (splitable) {
                    setStarLevel(2);
                    return;
                }
                starSelected = !starSelected;
                setStarLevel(starSelected ? 5 : 0);
                break;
            case R.id.img_star_3:
                if (splitable) {
                    setStarLevel(3);
                    return;
                }
                starSelected = !starSelected;
                setStarLevel(starSelected ? 5 : 0);
                break;
            case R.id.img_star_4:
                if (splitable) {
                    setStarLevel(4);
                    return;
                }
                starSelected = !starSelected;
                setStarLevel(starSelected ? 5 : 0);
                break;
            case R.id.img_star_5:
                if (splitable) {
                    setStarLevel(5);
                    return;
                }
                starSelected = !starSelected;
                setStarLevel(starSelected ? 5 : 0);
                break;
            case R.id.btn_back:
                finish();
                break;

        }
    }

    /**
     * 创建activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is assigned before super.onCreate is called, so it already holds true when the
        // base class's creation code runs; the @Subscribe handlers below only receive events while
        // the activity is registered with EventBus.
        registerEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examin_show);
        afterSetContentView();
        initViews();
    }

    /**
     * 销毁activity
     */
    @Override
    public void onDestroy() {
        // ExamManager is released after the base class's own teardown.
        super.onDestroy();
        //注意事项：释放资源
        ExamManager.getInstance().release();
    }

    @Override
    public void onStop() {
        // Any completion dialog is closed whenever the activity stops; a later ExamCompleteEvent
        // creates a new one.
        super.onStop();
        //关闭考试完成对话框
        dismissDialog();
    }

    /**
     * 考试完成时显示得分对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCompleteDialog(ExamCompleteEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // The total is read from ScoreCalculator before ExamManager.complete is called, and the
        // ensure button runs a CompleteCallback bound to this activity.
        showDialog(this, "这次考试的得分：" + ScoreCalculator.total() + "分\n" + getResources().getString(R.string.kaoshi_complete), new CompleteCallback(this));
        //完成考试
        ExamManager.getInstance().complete();
    }


    /**
     * 收到事件,设置小题答案，得分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSubject(SubjectEvent messageEvent) {
        // A null event is ignored, so none of the fields or views change.
        if (messageEvent == null) {
            return;
        }
        SubjectProgress progress = messageEvent.getProgress();
        Logger.log(TAG, "收到事件，messageEvent.getSubjectContentFileName()=" + messageEvent.getContentFileName());
        Logger.log(TAG, "收到事件，messageEvent.getSubjectDaAnFileName()=" + messageEvent.getAnswerFileName());
        Logger.log(TAG, "收到事件，messageEvent.getBigSubjectInfo()=" + messageEvent.getBigSubjectInfo());
        Logger.log(TAG, "收到事件，getScore=" + progress.getScore());
        Logger.log(TAG, "收到事件，isSplitable=" + progress.isSplitable());
        Logger.log(TAG, "收到事件，isFinish=" + progress.isFinished());
        Logger.log(TAG, "收到事件，getBigSubjectIndex=" + progress.getBigIndex());
        Logger.log(TAG, "收到事件，getSubSubjectIndex=" + progress.getSubIndex());
        //滚动到顶部
        scrollView.scrollTo(0, 0);
        //设置当前大小题序号
        subjectPosition = new SubjectPosition(progress.getBigIndex(),progress.getSubIndex());
        //设置小题满分
        score = progress.getScore();
        //设置是否可拆分
        splitable = progress.isSplitable();

        //是否完成此大题下所有小题,修改完成按钮变成下一题
        if (progress.isFinished()) {
            // This label is what next compares against, so it must match "完成" exactly for the
            // completion route to be taken.
            nextButton.setText("完成");
        } else {
            nextButton.setText("下一题");
        }
        //显示大题信息
        bigSubjectInfo.setText(messageEvent.getBigSubjectInfo());
        //显示题目
        contentImage.setImageResource(Navigator.resourceId(this, messageEvent.getContentFileName()));
        //显示答案图片
        answerImage.setImageResource(Navigator.resourceId(this, messageEvent.getAnswerFileName()));
        //设置小题总分
        subSubjectScore.setText("本小题总分：" + progress.getScore() + "分");
        //开始
        startScoreThread();
    }


    /**
     * 显示提示对话框
     */
    private void showDialog(Context context, String message, BaseDialog.DialogCallback callback) {
        // A new dialog is built on every call and kept in the dialog field so that dismissDialog
        // and getDialog can reach it.
        dialog = new MessageDialog(context, R.style.MyDialog);
        dialog.setMessage(message);
        // The caller's callback is wrapped in an EnsureListener together with this activity rather
        // than attached directly.
        dialog.setButton(context.getString(R.string.ensure), new EnsureListener(this, callback));
        dialog.show();

    }

    /**
     * 设置星级得分，图片
     */
    private void setStarLevel(int starLevel) {

        // Level -1 is a full reset that also zeroes starScore and nulls subjectPosition; level 0
        // only clears the images; levels 1 to 5 fill that many stars from the left with star2; any
        // other value leaves the images unchanged.
        switch (starLevel) {
            case -1:
                //设置星级得分
                starScore = 0;
                //重置
                subjectPosition = null;
                star1Image.setImageResource(R.drawable.star);
                star2Image.setImageResource(R.drawable.star);
                star3Image.setImageResource(R.drawable.star);
                star4Image.setImageResource(R.drawable.star);
                star5Image.setImageResource(R.drawable.star);
                break;
            case 0:
                //未拆分时，取消全部选中
                star1Image.setImageResource(R.drawable.star);
                star2Image.setImageResource(R.drawable.star);
                star3Image.setImageResource(R.drawable.star);
                star4Image.setImageResource(R.drawable.star);
                star5Image.setImageResource(R.drawable.star);
                break;
            case 1:
                star1Image.setImageResource(R.drawable.star2);
                star2Image.setImageResource(R.drawable.star);
                star3Image.setImageResource(R.drawable.star);
                star4Image.setImageResource(R.drawable.star);
                star5Image.setImageResource(R.drawable.star);
                break;
            case 2:
                star1Image.setImageResource(R.drawable.star2);
                star2Image.setImageResource(R.drawable.star2);
                star3Image.setImageResource(R.drawable.star);
                star4Image.setImageResource(R.drawable.star);
                star5Image.setImageResource(R.drawable.star);
                break;
            case 3:
                star1Image.setImageResource(R.drawable.star2);
                star2Image.setImageResource(R.drawable.star2);
                star3Image.setImageResource(R.drawable.star2);
                star4Image.setImageResource(R.drawable.star);
                star5Image.setImageResource(R.drawable.star);
                break;
            case 4:
                star1Image.setImageResource(R.drawable.star2);
                star2Image.setImageResource(R.drawable.star2);
                star3Image.setImageResource(R.drawable.star2);
                star4Image.setImageResource(R.drawable.star2);
                star5Image.setImageResource(R.drawable.star);
                break;
            case 5:
                star1Image.setImageResource(R.drawable.star2);
                star2Image.setImageResource(R.drawable.star2);
                star3Image.setImageResource(R.drawable.star2);
                star4Image.setImageResource(R.drawable.star2);
                star5Image.setImageResource(R.drawable.star2);
                break;
        }
        //计算星星分数
        if (starLevel >= 0) {
            // Every level of 0 or above, including values with no image case, recomputes starScore
            // from the level and the question's full score; level -1 keeps the 0 set above.
            starScore = ScoreCalculator.starScore(starLevel, score);
        }

    }
}
