/*
 * Bottom popup offering delete and cancel; it dims the activity window while it exists and
 * restores full opacity when closed. Delete only tells the registered callback and leaves closing
 * to it, while cancel and outside touches dismiss the popup.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.AppUtil;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

public class ShortDeleteDialog extends PopupWindow implements View.OnClickListener {

    private TextView status_cancel, status_delete;
    private Activity activity;
    private ShortDeleteCallBack callBack;
    private MediaBean bean;

    public interface ShortDeleteCallBack {
        void setShortDelete();
    }

    public ShortDeleteDialog(Activity mcontext) {
        super();
        this.activity = mcontext;
        setFocusable(true);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_short_delete, null);
        status_delete = (TextView) view.findViewById(R.id.status_delete);
        status_cancel = (TextView) view.findViewById(R.id.status_cancel);
        status_delete.setOnClickListener(this);
        status_cancel.setOnClickListener(this);
        setContentView(view);
        //设置弹窗的宽度和高度


        setWidth(AppUtil.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        // With the width set above, the popup is the screen width less 30dp and as tall as its
        // content; on a 1080-pixel screen at density 3 that width is 1080 - 90 = 990 pixels.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The dim is applied when the dialog is built, not in show, so it starts as soon as one is
        // constructed.
        setBackgroundAlpha(activity, 0.5f);//设置屏幕透明度
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);
            }
        });
    }

    @Override
    public void dismiss() {
        // Alpha is reset here and in the dismiss listener, so every way of closing restores the
        // window.
        setBackgroundAlpha(activity, 1f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_delete) {
            // Without a callback, delete does nothing, and the popup stays open either way.
            if (callBack != null) {
                callBack.setShortDelete();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setBackgroundAlpha(activity, 1f);

        }

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);

    }

    public void setShortStatusCallBack(ShortDeleteCallBack callBack) {
        this.callBack = callBack;
    }


    public void show() {
        // Anchored to the bottom of the decor view and raised by 15dp.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }
}
