/*
 * A bottom popup with a text field and a confirm button, built in code by onCreateContentView. The
 * constructor wires the button so that a trimmed, non-empty nickname goes to the
 * OnNicknameListener. Whitespace-only input is dropped silently.
 */
package com.solmelio.gansu.me.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import razerdp.basepopup.BasePopupWindow;

/** A popup at the bottom to type a new nickname; confirming hands a non-empty one to the listener. */
public class NicknameDialog extends BasePopupWindow {
    private EditText input;
    private Button confirm;

    public NicknameDialog(Context context, OnNicknameListener listener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.BOTTOM);
        // input and confirm are set only in onCreateContentView, so this code depends on super()
        // having built the content view already.
        confirm.setOnClickListener(v -> {
            // Trimming means "  Li " reaches the listener as "Li", and "   " is dropped. The popup
            // stays open either way; closing it is up to the caller.
            String nickname = input.getText().toString().trim();
            if (!TextUtils.isEmpty(nickname)) listener.onNickname(nickname);
        });
    }

    @Override
    public View onCreateContentView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setBackgroundColor(0xFFFFFFFF);
        input = new EditText(getContext());
        input.setHint("请输入昵称");
        confirm = new Button(getContext());
        confirm.setText("确定");
        // With width 0 and weight 1, the field takes all the width the button leaves in the
        // horizontal row.
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(confirm);
        return root;
    }

    public interface OnNicknameListener {
        void onNickname(String nickname);
    }
}
