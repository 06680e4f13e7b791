/*
 * Lets the user pick one reason from a radio group, optionally add a note, and send a report built
 * on the ReportDataParams that the caller passed through ARouter under "params". The reason sent
 * is the checked button's label, followed by a full-width colon and the note when one is typed.
 * The submit button is disabled while the request runs and enabled again when the reply arrives;
 * only a success closes the screen.
 */
package com.solmelio.gansu.subscribe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.logic.sxpolitics.ReportDataLogic;
import com.solmelio.gansu.dao.model.params.sxpolitics.ReportDataParams;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;

/** Reporting a content: a reason and an optional note, sent with what the caller names in "params". */
@Route(path = "/subscribe/ReportActivity")
public class ReportActivity extends BaseActivity {
    /**
     * Injected in initData; the caller fills in what identifies the reported content, and this
     * screen adds only the reason.
     */
    @Autowired(name = "params")
    ReportDataParams params;
    @BindView(R2.id.title_textView)
    TextView titleTextView;
    @BindView(R2.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R2.id.et_note)
    EditText etNote;

    @Override
    protected int getContentView() {
        return R.layout.activity_report;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        titleTextView.setText(R.string.report_title);
    }

    @OnClick({R2.id.left_btn, R2.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
            return;
        }
        // getCheckedRadioButtonId gives -1 when nothing is checked, findViewById then returns
        // null, and the user is asked to pick a reason.
        RadioButton checked = rgReason.findViewById(rgReason.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.show(getString(R.string.report_no_reason));
            return;
        }
        // Example: a label "Spam" with the note "repeated ads" gives "Spam：repeated ads"; with no
        // note the reason is just "Spam".
        params.setReason(checked.getText() + (etNote.length() == 0 ? "" : "：" + etNote.getText()));
        Bundle request = new Bundle();
        request.putParcelable("logic_param_key", params);
        request.putString("request_logic", ReportDataLogic.class.getName());
        // Disabled before sending, so a second tap cannot send the same report again while the
        // first is pending.
        view.setEnabled(false);
        BaseHttpLogic.start(this, request, reply -> {
            BaseResponse response = reply.getParcelable("ret");
            view.setEnabled(true);
            // On failure the server message is shown and the form stays open, with the button
            // enabled again for a retry.
            ToastUtil.show(response._success ? getString(R.string.report_done) : response._response);
            if (response._success) {
                finish();
            }
        });
    }
}
