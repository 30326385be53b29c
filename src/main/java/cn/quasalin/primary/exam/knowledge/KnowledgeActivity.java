/*
 * Displays a knowledge-point image chosen by the "exerciseType" and "zsdIndex" extras.
 * loadKnowledgeImage sets the title and back button, maps the two indices through KnowledgeMapper
 * to a resource name, resolves it to a drawable id, and has Glide decode it as a bitmap into a
 * KnowledgeImageTarget, which is given the indices and the background ImageView. Both the back
 * button and the system back key finish the activity. onCreate records the page start time that
 * isStayLongEnough measures from, and MobclickAgent is told about each resume and pause.
 */
package cn.quasalin.primary.exam.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primary.exam.R;
import cn.quasalin.primary.exam.base.BaseActivity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import unnamed.KnowledgeImageTarget;
import unnamed.KnowledgeMapper;
import unnamed.Logger;
import unnamed.Navigator;
import unnamed.PageStats;

public class KnowledgeActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "zkf-KnowledgeActivity";
    public static final int MAX_BITMAP_SIZE = 4096;
    public static final int MAX_SAMPLE_SIZE = 8;

    /**
     * 图片
     */
    public SubsamplingScaleImageView knowledgeImage;


    /**
     * 图片加载
     */
    public RequestManager imageLoader;

    /**
     * 广告条容器
     */
    public FrameLayout bannerContainer;

    /**
     * Wall-clock milliseconds set in onCreate; isStayLongEnough measures from this value.
     */
    public long pageStartTime;

    /**
     * Static accessors expose the zoomable image view and the Glide RequestManager to code outside
     * the class.
     */
    public static SubsamplingScaleImageView getKnowledgeImage(KnowledgeActivity activity) {
        return activity.knowledgeImage;
    }

    public static RequestManager getImageLoader(KnowledgeActivity activity) {
        return activity.imageLoader;
    }


    private void closePage(){
        finish();
    }


    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }


    //监听标题返回事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                closePage();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_knowledge);
        afterSetContentView();
        loadKnowledgeImage();

        // The start time is taken after the Glide request has been issued.
        pageStartTime = System.currentTimeMillis();
        PageStats.start(this,TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * 加载知识图片
     */
    public void loadKnowledgeImage() {

        //获取跳转时的传值
        Intent intent = getIntent();
        //标题
        String title = intent.getStringExtra("title");
        //设置标题显示
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.btn_back).setOnClickListener(KnowledgeActivity.this);
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        //知识点索引
        int zsdIndex = intent.getIntExtra("zsdIndex", -1);
        int exerciseType = intent.getIntExtra("exerciseType", -1);

        KnowledgeMapper.map(exerciseType, zsdIndex);

        knowledgeImage = (SubsamplingScaleImageView) findViewById(R.id.img_knowledge);
        ImageView imageView = (ImageView) findViewById(R.id.img_background);
        imageLoader = Glide.with(this);

        // SIZE_ORIGINAL in both dimensions has Glide decode the bitmap at its full size rather
        // than at the view's size.
        Glide.with(this).load(Navigator.resourceId(this, KnowledgeMapper.map(exerciseType, zsdIndex)))
                .asBitmap()
                .fitCenter()
                .into(new KnowledgeImageTarget(this, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL,exerciseType,zsdIndex,imageView));

    }



    /**
     * 判断在当前页面停留是否超过30秒
     */
    public boolean isStayLongEnough() {
        // Integer division truncates to whole seconds: 30,999 ms gives 30, which is not above 30,
        // so the method returns false; 31,000 ms gives 31 and returns true.
        long stayTime = (System.currentTimeMillis() - pageStartTime) / 1000;

        if (stayTime > 30) {
            Logger.log(TAG, "进入页面大于30秒");
            return true;
        } else {
            Logger.log(TAG, "进入页面小于30秒");
            return false;
        }
    }
}
