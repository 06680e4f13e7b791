package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.solmelio.gansu.dao.model.others.ShareInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The share sheet: hands a content's title and address to the apps on the device that share.
 */
public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    public void initBottomShare(Activity activity, ShareInfo info) {
        initBottomShare(activity, info, false);
    }

    public void initBottomShare(Activity activity, ShareInfo info, boolean withPoster) {
        String text = TextUtils.isEmpty(info.shareTitle) ? info.shareUrl : info.shareTitle + " " + info.shareUrl;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, info.shareTitle));
    }

    /**
     * The share sheet with a report entry. Reporting is posted on the bus: "CityReport" for the
     * module contents that carry their own kind (contentTypeS), else "CityReport=" with the id.
     */
    public void initBottomReportShare(Activity activity, ShareInfo info, boolean withPoster) {
        String report = info.contentTypeS != -1 ? "CityReport" : "CityReport=" + info.id;
        sheet(activity, info, "举报", report);
    }

    /** The share sheet of one's own content, with a delete entry posted on the bus as "delete". */
    public void initBottomDeleteShare(Activity activity, ShareInfo info, boolean withPoster) {
        sheet(activity, info, "删除", "delete");
    }

    private void sheet(Activity activity, ShareInfo info, String label, String event) {
        new AlertDialog.Builder(activity).setItems(new String[]{"分享", label}, (dialog, which) -> {
            if (which == 0) initBottomShare(activity, info);
            else EventBus.getDefault().post(event);
        }).show();
    }
}
