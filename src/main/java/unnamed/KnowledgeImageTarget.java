/*
 * Glide target for a knowledge-point bitmap, with width and height passed to SimpleTarget as the
 * requested size. When the bitmap is ready it logs the image name built from the type and index,
 * gives the bitmap to the activity's scalable image view, and hides the background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.quasalin.primary.exam.knowledge.KnowledgeActivity;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;

/**
 * 知识点图片载入后放进可缩放的图片控件，隐藏背景
 */
public class KnowledgeImageTarget extends SimpleTarget<Bitmap> {
    private final KnowledgeActivity activity;
    private final int exerciseType;
    private final int zsdIndex;
    private final ImageView background;

    public KnowledgeImageTarget(KnowledgeActivity activity, int width, int height, int exerciseType, int zsdIndex, ImageView background) {
        super(width, height);
        this.activity = activity;
        this.exerciseType = exerciseType;
        this.zsdIndex = zsdIndex;
        this.background = background;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        Logger.log(KnowledgeActivity.TAG, "载入 " + KnowledgeMapper.map(exerciseType, zsdIndex));
        KnowledgeActivity.getKnowledgeImage(activity).setImage(ImageSource.bitmap(bitmap));
        // The background is hidden only after the image is set, so it stays visible while loading
        // and if the load never finishes.
        background.setVisibility(View.GONE);
    }
}
