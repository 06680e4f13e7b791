/*
 * Builds three stacked buttons in code and docks the window at the bottom of the screen. A tap
 * dismisses the dialog and reports the tapped index. Every dismissal, by a tap or any other way,
 * also calls onDismiss.
 */
package com.solmelio.gansu.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/** A sheet at the bottom with three choices; the listener gets the index of the one tapped. */
public class BottomChooseImageDialog extends Dialog {
    /**
     * Fixed at three entries; setBtnText fills indices 0 to 2 in order.
     */
    private final Button[] buttons = new Button[3];
    private OnActionBtnClickListener listener;

    public BottomChooseImageDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < buttons.length; i++) {
            // A final copy of i is captured, so each button reports its own index: 0, 1 or 2.
            final int index = i;
            buttons[i] = new Button(context);
            buttons[i].setOnClickListener(v -> {
                dismiss();
                // The listener field is read at tap time, so a listener set after construction
                // still applies.
                if (listener != null) listener.onBtnClick(index);
            });
            root.addView(buttons[i]);
        }
        setContentView(root);
        // Gravity BOTTOM places the sheet at the bottom edge of the screen instead of the centre.
        getWindow().setGravity(Gravity.BOTTOM);
        setOnDismissListener(dialog -> {
            if (listener != null) listener.onDismiss();
        });
    }

    public void setBtnText(String first, String second, String third) {
        buttons[0].setText(first);
        buttons[1].setText(second);
        buttons[2].setText(third);
    }

    /**
     * Null removes the listener. Both callbacks check for null before calling it.
     */
    public void setActionBtnClickListener(OnActionBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnActionBtnClickListener {
        void onBtnClick(int btnType);

        void onDismiss();
    }
}
