package com.github.jdsjlzx.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for LRecyclerView's refresh header (a fork's): grows as the list is pulled, animates while refreshing.
public class CustomRefreshHeader extends LinearLayout {
    /** Drawable shown (and started, if animated) while refreshing; 0 keeps the arrow. */
    public static int refreshAnimation;
    private final ImageView image;
    private final TextView status;
    private final int threshold;
    private int arrow;
    private boolean refreshing;

    public CustomRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        status = new TextView(context);
        addView(image);
        addView(status);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setArrowImageView(int resId) {
        arrow = resId;
        if (!refreshing) image.setImageResource(resId);
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Follows the finger while the list is pulled down. */
    public void onMove(float delta) {
        if (refreshing) return;
        setVisibleHeight(getVisibleHeight() + (int) delta);
        status.setText(getVisibleHeight() >= threshold ? "释放立即刷新" : "下拉刷新");
    }

    /** Starts refreshing when pulled far enough; otherwise folds away. */
    public boolean releaseAction() {
        if (refreshing || getVisibleHeight() < threshold) {
            if (!refreshing) setVisibleHeight(0);
            return false;
        }
        refreshing = true;
        setVisibleHeight(threshold);
        status.setText("正在刷新...");
        if (refreshAnimation != 0) {
            image.setImageResource(refreshAnimation);
            if (image.getDrawable() instanceof Animatable) ((Animatable) image.getDrawable()).start();
        }
        return true;
    }

    public void refreshComplete() {
        refreshing = false;
        setVisibleHeight(0);
        if (arrow != 0) image.setImageResource(arrow);
    }
}
