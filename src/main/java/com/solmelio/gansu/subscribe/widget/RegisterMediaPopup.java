/*
 * A centred, full-width popup from the BasePopupWindow library whose content comes from its own
 * layout. Cancel just dismisses it, while the confirm action is left to the caller through
 * setOnConfirmClickListener.
 */
package com.solmelio.gansu.subscribe.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.solmelio.gansu.subscribe.R;

import razerdp.basepopup.BasePopupWindow;

/** Asks a user without a short-video account to open one before taking part in a challenge. */
public class RegisterMediaPopup extends BasePopupWindow {

    public RegisterMediaPopup(Activity activity) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_register_media);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        // The popup is not dismissed here, so the caller's listener decides whether to close it.
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }
}
