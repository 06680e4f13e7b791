/*
 * Shows a centred confirmation popup with a title, scrollable content and two buttons. A button
 * click dismisses the popup and then calls the listener. The constructor finds the views and wires
 * the clicks, then calls three protected hooks that subclasses override to change the content and
 * button text. showPopupWindow(Activity) dims that activity's window to alpha 0.6 and remembers
 * the activity, and a button dismissal restores alpha 1. Touching outside the popup does not close
 * it.
 */
package com.solmelio.gansu.main.widget;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmelio.gansu.main.R;

import razerdp.basepopup.BasePopupWindow;

public class PopCommon extends BasePopupWindow {

    /**
     * According to bindView, tv_cancel triggers onleftClick and tv_ok triggers onRightClick.
     */
    public interface OnConfirmClickListener {

        void onleftClick();

        void onRightClick();
    }

    /**
     * If this is null, button clicks do nothing at all, not even dismiss the popup.
     */
    OnConfirmClickListener listener;
    private AppCompatTextView tvOk, tvCancel;
    /**
     * Set only by showPopupWindow(Activity) and cleared by the first button dismissal, so the
     * window's opacity is restored at most once for each show.
     */
    private Activity dimmedActivity;


    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContext;

    public PopCommon(Context context, OnConfirmClickListener listener, int width, int hight) {
        super(context, width, hight);
        this.listener = listener;
        setPopupGravity(Gravity.CENTER);
        setAllowDismissWhenTouchOutside(false);
        tvOk = (AppCompatTextView) findViewById(R.id.tv_ok);
        tvCancel = (AppCompatTextView) findViewById(R.id.tv_cancel);
        tvTitle = (AppCompatTextView) findViewById(R.id.tv_title);
        tvContext = (AppCompatTextView) findViewById(R.id.tv_content);
        tvContext.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The hooks run inside this constructor, before any subclass constructor body, so an
        // override must not rely on the subclass's own fields being set yet.
        bindView();
        exTendTvContext(tvContext);
        exTendTvCancel(tvCancel);
        exTendTvOK(tvOk);


    }
    private void bindView() {
        // The popup is dismissed, and any dimming undone, before the listener runs.
        setViewClickListener(view -> {
            if (listener == null)
                return;
            int id = view.getId();
            if (id == R.id.tv_ok) {
                dismissFromButton();
                listener.onRightClick();
            } else if (id == R.id.tv_cancel) {
                dismissFromButton();
                listener.onleftClick();
            }

        },tvCancel,tvOk);

    }

    /**
     * If the popup was shown without an activity, a plain dismiss is used and no window alpha is
     * changed.
     */
    private void dismissFromButton() {
        if (dimmedActivity != null) {
            Activity activity = dimmedActivity;
            dimmedActivity = null;
            dismiss(activity);
        } else {
            dismiss();
        }
    }

    protected void exTendTvOK(AppCompatTextView tvOk) {

    }

    protected void exTendTvCancel(AppCompatTextView tvCancel) {

    }

    protected void exTendTvContext(AppCompatTextView tv) {

    }


    /**
     * Alpha 1 undoes the 0.6 set by showPopupWindow(Activity). The caller must pass the same
     * activity that was dimmed.
     */
    public void dismiss(Activity activity) {
        super.dismiss();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public View onCreateContentView() {
        // This layout must contain tv_ok, tv_cancel, tv_title and tv_content, because the
        // constructor casts the lookups and calls tvContext right away.
        return createPopupById(R.layout.pop_common_dialog);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    /**
     * The popup is shown before the activity is recorded and its window dimmed to 0.6.
     */
    public void showPopupWindow(Activity activity) {
        super.showPopupWindow();
        dimmedActivity = activity;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);
    }
}
