/*
 * Opens with a news item's media record, fills the cover, title and description from it, and on
 * publish sends the edited title and description with the record id and user id through
 * PaiPublishPresenter. The presenter reports back through the PaiPublishWrapper.View callbacks. A
 * reply to the create request shows its message and closes the screen, while an error shows the
 * message and keeps the form open. startAction is the entry point, since initData expects the news
 * bean in the intent extras.
 */
package com.solmelio.gansu.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.subscribe.PaiPublishPresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiPublishWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;

/** Edits one's own short video (title and text) and sends it for review again. */
public class PaiPublishActivity extends BaseActivity<PaiPublishPresenter> implements PaiPublishWrapper.View {
    @BindView(R2.id.title_textView)
    TextView titleTextView;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.et_desc)
    EditText etDesc;
    private MediaBean media;

    /**
     * Puts the bean under the key that initData reads back.
     */
    public static void startAction(Activity activity, NewsItemBean newsBean) {
        Intent intent = new Intent(activity, PaiPublishActivity.class);
        intent.putExtra("news_bean", newsBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pai_publish;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Only the media bean is kept; everything sent later comes from it and from the edit
        // fields.
        media = ((NewsItemBean) getIntent().getParcelableExtra("news_bean")).getMediaBean();
        titleTextView.setText(R.string.pai_publish_title);
        ImageLoader2.loadImage(ivCover, media.getmCoverImg_s());
        etTitle.setText(media.getTitle());
        etDesc.setText(media.getDescription());
    }

    @OnClick({R2.id.left_btn, R2.id.btn_publish})
    public void onClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            ToastUtil.showToast(getString(R.string.pai_publish_no_title));
        } else {
            CreatALPaipaiParams params = new CreatALPaipaiParams();
            params.setId(media.getId());
            params.setUserId(UserManager.getInstance().getUserId());
            params.setTitle(etTitle.getText().toString().trim());
            params.setDescription(etDesc.getText().toString().trim());
            // Sent through the inherited presenter; the answer comes back via handleCreatePaipai
            // or handleError.
            presenter.createPaipai(params);
        }
    }

    @Override
    public void handleCreatePaipai(CreatPaipaiResponse response) {
        // Shows the server's message and closes the screen straight away.
        ToastUtil.showToast(response._response);
        finish();
    }

    @Override
    public void setPresenter(PaiPublishWrapper.Presenter presenter) {
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        // The form stays open with its text, so the user can send again.
        ToastUtil.showToast(msg);
    }
}
