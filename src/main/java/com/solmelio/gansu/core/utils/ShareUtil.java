package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.others.ShareInfo;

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
}
