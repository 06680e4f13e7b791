package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The follow button of a media account: "+ 关注" in the theme red, or a grey "已关注".
 */
public class FollowButton extends AppCompatTextView {

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(24, 8, 24, 8);
        setFollowed(false);
    }

    public void setFollowed(boolean followed) {
        setSelected(followed);
        setText(followed ? "已关注" : "+ 关注");
        setTextColor(followed ? Color.GRAY : Color.WHITE);
        setBackgroundColor(followed ? Color.parseColor("#EEEEEE") : Color.parseColor("#C0392B"));
    }
}
