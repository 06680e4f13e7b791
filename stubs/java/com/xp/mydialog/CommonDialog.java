package com.xp.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

// Stand-in for the in-house dialog library: a title, a message or agreement line with links, and two buttons.
public class CommonDialog {
    protected final Context context;
    protected Dialog dialog;
    protected TextView title;
    protected TextView message;
    protected Button negative;
    protected Button positive;
    protected String[] linkNames = {"《用户协议》", "《隐私政策》"};

    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog builder() {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 40, 48, 24);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, 24, 0, 24);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout buttons = new LinearLayout(context);
        negative = new Button(context);
        positive = new Button(context);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(negative, half);
        buttons.addView(positive, new LinearLayout.LayoutParams(half));
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        dialog.setContentView(root);
        resetViews();
        return this;
    }

    /** Hides every part; each setter shows the part it fills. */
    public CommonDialog resetViews() {
        title.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        negative.setVisibility(View.GONE);
        positive.setVisibility(View.GONE);
        return this;
    }

    /** The dialog that asks the user to accept the agreements. */
    public CommonDialog asProtocolDialog() {
        return resetViews();
    }

    public CommonDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(negative, text, listener);
        return this;
    }

    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(positive, text, listener);
        return this;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** "Tapping <button> means you have read and agree to <first> and <second>", each link opening its page. */
    public CommonDialog setProtocolMessage(String button, View.OnClickListener first, View.OnClickListener second) {
        SpannableStringBuilder text = new SpannableStringBuilder("点击“" + button + "”即表示您已阅读并同意");
        link(text, linkNames[0], first);
        text.append("和");
        link(text, linkNames[1], second);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void bind(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }

    private static void link(SpannableStringBuilder text, String name, View.OnClickListener listener) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onClick(widget);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
