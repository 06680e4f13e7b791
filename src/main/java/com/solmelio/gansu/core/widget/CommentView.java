/*
 * Builds a bottom popup that holds a text field and a send button in one row. The constructor sets
 * the hint, and setListener wires the button to close the popup and pass on the text.
 */
package com.solmelio.gansu.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import razerdp.basepopup.BasePopupWindow;

/** The comment box at the bottom: a reply names whom it answers; sending hands the text to the listener. */
public class CommentView extends BasePopupWindow {
    private EditText input;
    private Button send;

    public CommentView(Context context, String replyName) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.BOTTOM);
        // input is assigned only in onCreateContentView, so this line relies on the popup having
        // built its content view during super; an empty or null replyName gives the plain hint.
        input.setHint(TextUtils.isEmpty(replyName) ? "写评论..." : "回复 " + replyName);
    }

    public void setListener(OnCommentListener listener) {
        send.setOnClickListener(v -> {
            dismiss();
            // The popup is dismissed before the listener runs, and the text is passed as typed,
            // even when it is empty.
            listener.onComment(v, input.getText().toString());
        });
    }

    @Override
    public View onCreateContentView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setBackgroundColor(0xFFFFFFFF);
        input = new EditText(getContext());
        send = new Button(getContext());
        send.setText("发送");
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(send);
        return root;
    }

    public interface OnCommentListener {
        void onComment(View view, String content);
    }
}
