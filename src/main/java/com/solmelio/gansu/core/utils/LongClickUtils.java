/*
 * Two touch helpers that take over a view's touch events. setLongClick tells a tap from a hold by
 * posting a delayed runnable on the given handler at press and cancelling it on release, on
 * cancel, or when the finger drifts too far. setTouchListener lets a view be dragged within the
 * screen and uses the touch listener's return value to stop the click after a drag.
 */
package com.solmelio.gansu.core.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.AppUtil;

/**
 * @Describe 长按工具类
 */
public class LongClickUtils {

    /**
     * @param view             需要长按的View
     * @param longClickDelay   长按延时
     * @param longClickListener 长按事件的监听
     * @param clickListener     点击事件的监听
     * @Description 设置Touch事件
     */
    static public void setLongClick(Handler handler,View view, final long longClickDelay, View.OnLongClickListener longClickListener, View.OnClickListener clickListener) {
        // Every event is consumed, so the view's own click and long-click listeners never run.
        // clickListener is called on each release that was not a long press, so it must not be
        // null.
        view.setOnTouchListener(new View.OnTouchListener() {
            private View longClickView = view;     //长按View
            // Drift limit in pixels, in the view's own coordinates.
            private int TOUCH_MAX = 50;            //允许滑动的最大值
            private boolean isLongClick = false;   //是否是长按
            private int mLastMotionX;              //触摸点击的x坐标
            private int mLastMotionY;              //触摸点击的y坐标
            //记录需要长按的Runnable
            private Runnable r = () -> {
                // isLongClick is set only when a long-click listener exists, so with none a hold
                // still ends as a click.
                if (longClickListener != null) {
                    isLongClick = true;
                    longClickListener.onLongClick(longClickView);
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取当前的坐标
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                //判断点击的状态
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当按下时，移除之前的长按Runnable
                        handler.removeCallbacks(r);
                        //记录最新的坐标
                        mLastMotionX = x;
                        mLastMotionY = y;
                        //延迟发送r
                        handler.postDelayed(r, longClickDelay);
                        break;
                    // Example: press at (10,10) and move to (70,10): 60 > 50, so the long press is
                    // cancelled, and the release still counts as a click.
                    case MotionEvent.ACTION_MOVE:
                        //当滑动时，判断是否超过最大的滑动距离
                        if (Math.abs(mLastMotionX - x) > TOUCH_MAX || Math.abs(mLastMotionY - y) > TOUCH_MAX) {
                            //移除
                            handler.removeCallbacks(r);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //当抬起时，判断是否是长按
                        handler.removeCallbacks(r);
                        //非长按
                        if (!isLongClick) {
                            clickListener.onClick(longClickView);
                        }
                        isLongClick = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(r);
                        isLongClick = false;
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Each move shifts the view by the raw screen movement since the last event, clamps it to the
     * screen and lays it out there. ACTION_DOWN returns false so the view still sees the press,
     * and once a gesture has moved, every later event returns true, so its release is consumed and
     * no click fires.
     */
    public static void setTouchListener(View view, View.OnClickListener clickListener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            // 开始触摸的坐标，用于移动
            private int startX;
            private int startY;
            private boolean isDraged = false;
            private boolean isDrag = false;
            // Screen size is read once, when the listener is built.
            int screenWidth = AppUtil.getScreenWidth(AppContextHolder.getContext());
            int screenHeight = AppUtil.getScreenHeight(AppContextHolder.getContext());

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDrag = false; // 开始时
                        isDraged = false;
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 移动过程中
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();
                        int deltaX = moveX - startX;
                        int deltaY = moveY - startY;
                        // Once a gesture has moved it stays a drag until the next press; a move
                        // with no change before that leaves it a tap.
                        if (isDraged) {
                            isDrag = true;
                        } else if (deltaX == 0 && deltaY == 0) {
                            isDraged = false;
                            isDrag = false;
                        } else {
                            isDraged = true;
                            isDrag = true;
                        }

                        // 移动后的位置
                        int l = view.getLeft() + deltaX;
                        int t = view.getTop() + deltaY;
                        int r = l + view.getWidth();
                        int b = t + view.getHeight();
                        // 检查是否越界
                        if (l < 0) {
                            l = 0;
                            r = l + view.getWidth();
                        }
                        // Each edge is clamped and the size is kept. Example: width 100, screen
                        // 1080, left 1000 and deltaX 30 give l 1030 and r 1130, so r becomes 1080
                        // and l becomes 980.
                        if (r > screenWidth) {
                            r = screenWidth;
                            l = r - view.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + view.getHeight();
                        }
                        if (b > screenHeight) {
                            b = screenHeight;
                            t = b - view.getHeight();
                        }
                        // 更新界面
                        view.layout(l, t, r, b);
                        // The start point moves forward on each event, so deltas are per event,
                        // not measured from the press.
                        startX = moveX;
                        startY = moveY;
                        break;
                    default:
                        break;
                }
                // 若為拖動狀態，則不響應click事件
                return isDrag;
            }

        });
        // 非拖動狀態下轉發點擊事件
        view.setOnClickListener(v -> clickListener.onClick(v));
    }


}
