/*
 * Builds the report form in code, then on submit packs the chosen reason, the optional note and
 * the content id from the starting intent into ReportDataParams and hands them to BaseHttpLogic.
 * The id reaches submit only through the "id" extra that start puts on the intent, so the screen
 * should be opened through start. A successful reply closes the screen; a failed one keeps it open
 * with a toast.
 */
package com.solmelio.module_sxpolitics.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.dao.logic.sxpolitics.ReportDataLogic;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;

/** Reporting a question to the government: a reason, an optional note, sent to the report service. */
public class sxGovReportActivity extends AppCompatActivity {
    /**
     * The radio buttons are made in this order, and the checked button's own text is what the
     * report sends.
     */
    private static final String[] REASONS = {"内容不实", "广告营销", "低俗色情", "人身攻击", "其他"};
    private RadioGroup reasons;
    private EditText note;

    public static void start(Activity activity, String id) {
        activity.startActivity(new Intent(activity, sxGovReportActivity.class).putExtra("id", id));
    }

    /** The content kind sent with the report. */
    protected int contentType() {
        // Sent as the content type of every report from this screen; a subclass can return another
        // value.
        return 49;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // These paddings are in pixels, not dp.
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText("举报");
        title.setTextSize(18);
        root.addView(title);
        reasons = new RadioGroup(this);
        for (String reason : REASONS) {
            RadioButton button = new RadioButton(this);
            button.setText(reason);
            reasons.addView(button);
        }
        root.addView(reasons);
        note = new EditText(this);
        note.setHint("补充说明（选填）");
        root.addView(note);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(this::submit);
        root.addView(submit);
        setContentView(root);
    }

    private void submit(View view) {
        // With nothing checked the id is -1 and the lookup returns null, which stops the submit
        // here.
        RadioButton checked = reasons.findViewById(reasons.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.show("请选择举报原因");
            return;
        }
        ReportDataParams params = new ReportDataParams();
        params.setContentId(getIntent().getStringExtra("id"));
        params.setContentType(contentType());
        // The note follows a full-width colon only when it is non-empty: "其他" with note "abc"
        // sends "其他：abc", and with no note just "其他".
        params.setReason(checked.getText() + (note.getText().length() == 0 ? "" : "：" + note.getText()));
        Bundle request = new Bundle();
        request.putParcelable("logic_param_key", params);
        request.putString("request_logic", ReportDataLogic.class.getName());
        // The button stays disabled until the reply arrives, so a second tap cannot send the
        // report twice.
        view.setEnabled(false);
        BaseHttpLogic.start(this, request, reply -> {
            BaseResponse response = reply.getParcelable("ret");
            view.setEnabled(true);
            if (response._success) {
                ToastUtil.show("举报成功");
                finish();
            } else {
                ToastUtil.show("举报失败，请稍后重试");
            }
        });
    }
}
