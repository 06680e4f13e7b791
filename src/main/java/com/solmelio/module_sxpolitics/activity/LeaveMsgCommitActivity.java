/*
 * Confirms a drafted question and submits it. The starting Intent carries the title, content, a
 * leader id, the picture list and, for an edit, the existing record. initData shows the title and
 * content. A tap on the commit button calls commit(), which reads everything back from the Intent
 * and sends an edit or a create request through the presenter. Success shows a toast, posts the
 * event and closes; failure only shows a toast and leaves the screen open.
 */
package com.solmelio.module_sxpolitics.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.CreateInfoParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;
import com.solmelio.gansu.dao.presenter.sxpolitics.LeaveMsgCommitPresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.LeaveMsgCommitWrapper;
import com.solmelio.module_sxpolitics.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Last step of asking: shows the question and sends it, as a new one or as the edit of the given
 * record; on success the form closes through "CommitFinish".
 */
public class LeaveMsgCommitActivity extends BaseActivity<LeaveMsgCommitPresenter> implements LeaveMsgCommitWrapper.View {

    /**
     * Starts a new question: the record is null, which commit() treats as create.
     */
    public static void start(Context context, String content, String title, String leaderId, ArrayList<String> pics) {
        start(context, content, title, leaderId, pics, null);
    }

    public static void start(Context context, String content, String title, String leaderId, ArrayList<String> pics,
                             GovDetailResponse.DataBean detail) {
        Intent intent = new Intent(context, LeaveMsgCommitActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("leaderId", leaderId);
        intent.putStringArrayListExtra("pics", pics);
        // A Parcelable extra, read back with getParcelableExtra in commit(); whether it is present
        // alone decides edit versus create.
        intent.putExtra("detaildata", detail);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_leave_msg_commit;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.toolbar_title)).setText("确认提交");
        ((TextView) findViewById(R.id.tv_commit_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_commit_content)).setText(intent.getStringExtra("content"));
        findViewById(R.id.nav_main_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Values are read from the Intent at tap time under the keys start() wrote, so a key
        // renamed in only one place reads as null.
        Intent intent = getIntent();
        // Pictures join into one comma-separated string, e.g. a.jpg and b.jpg give "a.jpg,b.jpg",
        // and an empty list gives an empty string.
        String files = TextUtils.join(",", intent.getStringArrayListExtra("pics"));
        GovDetailResponse.DataBean detail = intent.getParcelableExtra("detaildata");
        String userId = UserManager.getInstance().getUserId();
        String username = UserManager.getInstance().getUserInfo().getUsername();
        // Both branches send the same user, leader, subject, content and files; only the edit also
        // carries the record's id.
        if (detail != null) {
            BoradEditParams params = new BoradEditParams();
            params.setId(detail.getId());
            params.setUserId(userId);
            params.setUsername(username);
            // The leader id goes into fid in both branches.
            params.setFid(intent.getStringExtra("leaderId"));
            params.setSubject(intent.getStringExtra("title"));
            params.setContent(intent.getStringExtra("content"));
            params.setFiles(files);
            presenter.requestEdit(params);
        } else {
            CreateInfoParams params = new CreateInfoParams();
            params.setUserId(userId);
            params.setUsername(username);
            params.setFid(intent.getStringExtra("leaderId"));
            params.setSubject(intent.getStringExtra("title"));
            params.setContent(intent.getStringExtra("content"));
            params.setFiles(files);
            presenter.requestCreateInfo(params);
        }
    }

    @Override
    public void handleCommit(CommonResponse response) {
        ToastUtil.showToast("提交成功，请等待审核");
        // Posted on the default EventBus before finish(); any subscriber for String events
        // receives it.
        EventBus.getDefault().post("CommitFinish");
        finish();
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        // A fixed message replaces code and msg, and the screen stays open so the button can be
        // tapped again.
        ToastUtil.showToast("提交失败，请稍后重试");
    }

    @Override
    public void setPresenter(LeaveMsgCommitWrapper.Presenter presenter) {
        this.presenter = (LeaveMsgCommitPresenter) presenter;
    }
}
