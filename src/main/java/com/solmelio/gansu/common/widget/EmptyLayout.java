/*
 * A single full-size, centred TextView carries the message and picture for each state.
 * setErrorType shows or hides the layout and picks the text. The layout's own click listener
 * passes taps on to the caller only in the error state.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands over a page while it has nothing to show: 2 loading, 1 a network error (a tap retries),
 * 3, 9 and 12 no data; 4 hides it.
 */
public class EmptyLayout extends FrameLayout {
    private final TextView textView;
    private View.OnClickListener layoutClickListener;
    /**
     * The last type set. The click listener reads it, so taps do nothing except in state 1.
     */
    private int errorType;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Installed once here; setOnLayoutClickListener only replaces the callback this listener
        // calls.
        setOnClickListener(v -> {
            if (errorType == 1 && layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        });
    }

    public void setErrorType(int type) {
        errorType = type;
        if (type == 4) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Any type other than 1, 2 or 4 shows the no-data text, so 3, 9, 12 and unknown codes all
        // look the same.
        textView.setText(type == 2 ? "加载中…" : type == 1 ? "网络不给力，点击重试" : "暂无数据");
    }

    /** The picture above the text. */
    public void setImgBg(int resId) {
        // Resource 0 removes the picture. The picture stays through later setErrorType calls,
        // which change only the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }
}
