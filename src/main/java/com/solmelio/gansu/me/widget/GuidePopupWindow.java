/*
 * A centred, full-width popup with a message that the application has been submitted and one
 * button. The whole view is built in code by onCreateContentView, and the click listener given to
 * the constructor is attached to the button. show() displays it.
 */
package com.solmelio.gansu.me.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/** Tells that the application was sent; its button goes on to the application's page. */
public class GuidePopupWindow extends BasePopupWindow {
    private Button next;

    /**
     * The listener is the only action the popup offers; the popup does not dismiss itself when the
     * button is tapped.
     */
    public GuidePopupWindow(Activity activity, View.OnClickListener listener) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.CENTER);
        // Touching outside does not close it, so the user must use the button.
        setAllowDismissWhenTouchOutside(false);
        // next is assigned only in onCreateContentView, so this line depends on super() having
        // built the content view first.
        next.setOnClickListener(listener);
    }

    @Override
    public View onCreateContentView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // setPadding takes pixels, so the margin looks smaller on denser screens.
        root.setPadding(40, 40, 40, 40);
        TextView message = new TextView(getContext());
        message.setText("申请已提交，请等待审核");
        next = new Button(getContext());
        next.setText("查看申请");
        root.addView(message);
        root.addView(next);
        return root;
    }

    public void show() {
        showPopupWindow();
    }
}
