/*
 * Bottom popup of actions for one media item: publish, submit and delete go to a callback, and
 * cancel dismisses. It dims the activity window from construction until dismissal, and decides at
 * construction whether the publish option appears by checking the logged-in user's media list for
 * this item. Nothing here closes the popup after publish, submit or delete; the callback owner has
 * to.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.AppUtil;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;

import java.util.List;

public class ShortStatusDialog extends PopupWindow implements View.OnClickListener {


    private TextView status_public, status_submit, status_delete, status_cancel;
    private Activity activity;
    private ShortStatusCallBack callBack;
    private MediaBean bean;

    public interface ShortStatusCallBack {
        void setShortPublic();

        void setShortSubmit();

        void setShortDelete();
    }

    /**
     * The item's media id is checked once here, so the publish option reflects the user info as it
     * is at this moment.
     */
    public ShortStatusDialog(Activity mcontext, MediaBean bean) {
        super();
        this.activity = mcontext;
        this.bean = bean;
        setFocusable(true);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_short_status, null);
        status_public = (TextView) view.findViewById(R.id.status_public);
        status_submit = (TextView) view.findViewById(R.id.status_submit);
        status_delete = (TextView) view.findViewById(R.id.status_delete);
        status_cancel = (TextView) view.findViewById(R.id.status_cancel);
        status_public.setOnClickListener(this);
        status_submit.setOnClickListener(this);
        status_delete.setOnClickListener(this);
        status_cancel.setOnClickListener(this);
        setContentView(view);
        //设置弹窗的宽度和高度


        setWidth(AppUtil.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        // With the width above, the popup is the screen width less 30dp and as tall as its
        // content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Dimming starts here, at construction, and dismiss undoes it.
        setBackgroundAlpha(activity, 0.5f);//设置屏幕透明度
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);
            }
        });

        // User info must already be loaded; a null or empty list leaves publish as the layout
        // defines it.
        List<MediaIdListBean> mediaIdListBeans = UserManager.getInstance().getUserInfo().getMediaList();

        if (mediaIdListBeans != null && mediaIdListBeans.size() > 0) {
            for (int i = 0; i < mediaIdListBeans.size(); i++) {
                // Publish is shown when any entry has the same media id and isPublishable 1;
                // TextUtils.equals also counts two null ids as equal. Example: ids m1 and m2 with
                // only m2 publishable and bean m2 shows it. The loop has no break, so duplicate
                // entries are harmless, and this code only ever makes the option visible.
                if (TextUtils.equals(bean.getMediaId(), mediaIdListBeans.get(i).getMediaId()) && mediaIdListBeans.get(i).getIsPublishable() == 1) {
                    status_public.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        setBackgroundAlpha(activity, 1f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each action is ignored while no callback is set.
        if (v.getId() == R.id.status_public) {
            if (callBack != null) {
                callBack.setShortPublic();
            }
        } else if (v.getId() == R.id.status_submit) {
            if (callBack != null) {
                callBack.setShortSubmit();
            }
        } else if (v.getId() == R.id.status_delete) {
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

    public void setShortStatusCallBack(ShortStatusCallBack callBack) {
        this.callBack = callBack;
    }


    public void show() {
        // Shown at the bottom of the window, 15dp above the edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }
}
