/*
 * Keeps at most one loading dialog in a static field. Showing a new one cancels the previous one,
 * and the field is cleared when the shown dialog is dismissed or cancelled through this class. The
 * shorter overloads default to the message "加载中..." and to a dialog that cannot be cancelled and
 * has no listener.
 */
package com.solmelio.gansu.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The one "please wait" dialog of the app, with a spinner and a message. */
public class LoadingDialog {
    /**
     * The dialog now on screen. Because the field is static, it holds a reference to its activity
     * until it is cleared.
     */
    private static Dialog dialog;

    public static Dialog showDialogForLoading(Activity activity) {
        return showDialogForLoading(activity, "加载中...");
    }

    public static Dialog showDialogForLoading(Activity activity, String message) {
        return showDialogForLoading(activity, message, false, null);
    }

    public static Dialog showDialogForLoading(Activity activity, String message, boolean cancelable,
                                              final DialogInterface.OnDismissListener listener) {
        // Closes any earlier dialog first, with its listener removed, so the earlier caller's
        // listener does not fire.
        cancelDialogForLoading();
        LinearLayout root = new LinearLayout(activity);
        // The padding is in raw pixels, not dp.
        root.setPadding(40, 40, 40, 40);
        root.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        root.addView(text);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears the field only while it still points to this dialog, so closing an older
                // dialog late cannot drop a newer one.
                if (dialog == d) {
                    dialog = null;
                }
                if (listener != null) {
                    listener.onDismiss(d);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public static void cancelDialogForLoading() {
        if (dialog != null) {
            Dialog shown = dialog;
            // The field is cleared and the listener removed before cancel. The dismiss callback
            // then neither touches the field nor calls the caller's listener, so that listener
            // never runs when the dialog is closed through this method.
            dialog = null;
            shown.setOnDismissListener(null);
            shown.cancel();
        }
    }
}
