/*
 * Overrides builder and setTitle to return this subclass, so chained calls reach this class's
 * setPositiveButton, which wraps the click so the listener receives the button's label.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.view.View;

import com.xp.mydialog.CommonDialog;

/** A question with two buttons; the positive one tells its listener the button's text. */
public class AlertDialog extends CommonDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    public AlertDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public AlertDialog setTitle(String text) {
        super.setTitle(text);
        return this;
    }

    public AlertDialog setPositiveButton(String text, OnButtonClickListener listener) {
        // The lambda captures the text, so the listener receives the label given here. A null
        // listener fails only when the button is clicked.
        super.setPositiveButton(text, view -> listener.onButtonClick(view, text));
        return this;
    }

    public interface OnButtonClickListener {
        void onButtonClick(View view, String key);
    }
}
