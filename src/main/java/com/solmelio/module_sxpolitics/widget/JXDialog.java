/*
 * A CommonBuilder creates a title-less Dialog and inflates the layout into it. Only on show does
 * it apply the bottom and full-width choices, then it wraps the dialog and its content in a
 * JXDialog, whose methods find views and set clicks. setContentView must be called before setText
 * or show, since both use the inflated content.
 */
package com.solmelio.module_sxpolitics.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/** A dialog on a given layout, built step by step; its clicks are set per view id. */
public class JXDialog {
    private final Dialog dialog;
    private final View content;

    public interface OnClickListener {
        boolean onClick(View v);
    }

    private JXDialog(Dialog dialog, View content) {
        this.dialog = dialog;
        this.content = content;
    }

    public View getView(int id) {
        return content.findViewById(id);
    }

    public void setOnClickListener(int id, OnClickListener listener) {
        // The listener's boolean result is dropped, so a listener that should close the dialog
        // must call dismiss itself.
        getView(id).setOnClickListener(listener::onClick);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class CommonBuilder {
        private final Dialog dialog;
        private View content;
        private boolean fromBottom;
        private boolean fullWidth;

        public CommonBuilder(Activity activity) {
            dialog = new Dialog(activity);
            // The no-title feature has to be requested before any content is set, which is why it
            // happens in the constructor.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        public CommonBuilder setContentView(int layout) {
            content = View.inflate(dialog.getContext(), layout, null);
            dialog.setContentView(content);
            return this;
        }

        public CommonBuilder setCancelableOutside(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public CommonBuilder setFromBottom() {
            fromBottom = true;
            return this;
        }

        public CommonBuilder setFullWidth() {
            fullWidth = true;
            return this;
        }

        public CommonBuilder setText(int id, String text) {
            ((TextView) content.findViewById(id)).setText(text);
            return this;
        }

        /**
         * Gravity and width are applied here, after all setters, so setFromBottom and setFullWidth
         * can be called in any order.
         */
        public JXDialog show() {
            Window window = dialog.getWindow();
            if (window != null) {
                if (fromBottom) window.setGravity(Gravity.BOTTOM);
                if (fullWidth) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return new JXDialog(dialog, content);
        }
    }
}
