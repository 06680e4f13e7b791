package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.model.others.ShareInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The share sheet: hands a content's title and address to the apps on the device that share.
 * The report sheets add reporting (and downloading) beside sharing.
 */
public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();
    private Dialog sheet;

    public interface OnReportClickListener {
        void onReport();
    }

    public interface OnDownClickListener {
        void onDown();
    }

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
     * Share or report. Reporting is posted on the bus: "CityReport" for the module contents that
     * carry their own kind (contentTypeS), else "CityReport=" + the content id.
     */
    public void initBottomReportShare(Activity activity, ShareInfo info, boolean withPoster) {
        String report = info.contentTypeS != -1 ? "CityReport"
                : "CityReport=" + (info.contentId != null ? info.contentId : info.id);
        showSheet(activity, info, withPoster, () -> EventBus.getDefault().post(report), null);
    }

    /** Share or delete one's own content; deleting is posted on the bus as "delete". */
    public void initBottomDeleteShare(Activity activity, ShareInfo info, boolean withPoster) {
        showSheet(activity, info, withPoster, () -> EventBus.getDefault().post("delete"), null);
        ((TextView) sheet.findViewById(R.id.report_action)).setText("删除");
    }

    /** Share, report or download a short video. */
    public void initShortVideoShareActionAndDown(Activity activity, ShareInfo info, OnReportClickListener report,
                                                 OnDownClickListener down, boolean withPoster) {
        showSheet(activity, info, withPoster, report, down);
    }

    public void dismiss() {
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
    }

    private void showSheet(Activity activity, ShareInfo info, boolean withPoster, OnReportClickListener report,
                           OnDownClickListener down) {
        dismiss();
        sheet = new Dialog(activity);
        sheet.setContentView(R.layout.dialog_share_actions);
        sheet.getWindow().setGravity(Gravity.BOTTOM);
        sheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheet.findViewById(R.id.share_action).setOnClickListener(v -> {
            dismiss();
            initBottomShare(activity, info, withPoster);
        });
        sheet.findViewById(R.id.report_action).setOnClickListener(v -> {
            dismiss();
            report.onReport();
        });
        sheet.findViewById(R.id.down_action).setVisibility(down == null ? View.GONE : View.VISIBLE);
        sheet.findViewById(R.id.down_action).setOnClickListener(v -> {
            dismiss();
            down.onDown();
        });
        sheet.findViewById(R.id.cancel_action).setOnClickListener(v -> dismiss());
        sheet.show();
    }
}
