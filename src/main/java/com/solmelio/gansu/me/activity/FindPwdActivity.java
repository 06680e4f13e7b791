/*
 * Two-step password reset. When started without a phone number, the page shows only a phone field
 * and a "下一步" button, which opens this same activity for a result with the typed number. In the
 * second instance the user asks for a code: success stores the returned tid and starts a 60-second
 * countdown. The user then submits the code and a new password through the presenter. If the
 * server answers with status 200, the second instance sets RESULT_OK and finishes, and
 * onActivityResult then closes the first. The activity itself is the TextWatcher of all three
 * fields and recolours the submit button for the current step.
 */
package com.solmelio.gansu.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.common.utils.CodeCountDownTimer;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.NumberFormatUtil;
import com.solmelio.gansu.common.utils.DigestUtil;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.config.PersonalFont;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.presenter.user.FindPwdPresenter;
import com.solmelio.gansu.dao.wrapper.user.FindPwdWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdWrapper.View, TextWatcher {

    private static final String TAG = "FindPwdActivity";
    /**
     * Intent extra key. When it is absent, phone is null and the page acts as step one.
     */
    private static final String EXTRA_USER_PHONE = "USER_PHONE";
    /**
     * Request code the first step uses to start the second, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R2.id.et_user_phone)
    ClearableEditText etUserPhone;
    @BindView(R2.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R2.id.et_user_pwd)
    ClearableEditText etUserPwd;
    @BindView(R2.id.et_user_code)
    ClearableEditText etUserCode;
    @BindView(R2.id.btn_regist)
    Button btnRegist;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.left_tv)
    TextView leftTv;
    @BindView(R2.id.right_tv)
    TextView rightTv;
    @BindView(R2.id.title_tv)
    TextView titleTv;

    @BindView(R2.id.ll_user_phone)
    LinearLayout llPhone;
    @BindView(R2.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * Null in step one. It is filled from the intent in initToolbar and then decides both the
     * layout and the action of the submit button.
     */
    private String phone = null;
    private String buttonColor = "#f54d42";
    private String tid;
    private CodeCountDownTimer timer;

    /**
     * 外部调用启动入口，通过手机号进入找回密码界面
     */
    public static void startAction(Activity activity, String phone, int requestCode) {
        // Starts step two for a result, so its RESULT_OK reaches the caller's onActivityResult.
        Intent intent = new Intent(activity, FindPwdActivity.class);
        intent.putExtra(EXTRA_USER_PHONE, phone);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 外部调用启动入口，通过手机号进入找回密码界面
     */
    public static void startAction(Context context, String phone) {
        // Starts without a result, so no caller is told when the reset succeeds.
        Intent intent = new Intent(context, FindPwdActivity.class);
        intent.putExtra(EXTRA_USER_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        onPage(true);
    }

    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_me_right_close);
        phone = getIntent().getStringExtra(EXTRA_USER_PHONE);

        // Step one shows only the phone input; step two hides it and shows the phone row and the
        // password field.
        if (phone == null) {
            etUserPhone.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.GONE);
            etUserPwd.setVisibility(View.GONE);
            btnRegist.setText("下一步");
        } else {
            etUserPhone.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            etUserPwd.setVisibility(View.VISIBLE);
            btnRegist.setText("提交");
        }
        // The watchers are added only after phone is set, because afterTextChanged branches on it.
        bindTextWatchers();
        loadButtonColor();
    }


    @Override
    protected String getStatusBarColor() {
        return null;
    }

    private void onPage(boolean isIn) {
        onPageInOut("忘记密码页", isIn);
    }

    private void bindTextWatchers() {
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
        etUserPwd.addTextChangedListener(this);
    }


    @OnClick({R2.id.tv_send_code, R2.id.btn_regist, R2.id.right_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send_code) {
            // Sends the code to the number from the intent, not to the text in etUserPhone.
            sendCode(phone);

        } else if (view.getId() == R.id.btn_regist) {

            if (phone == null) {
                // Passes the trimmed number to a new instance. The watcher greys the button unless
                // that number has exactly 11 characters.
                FindPwdActivity.startAction(FindPwdActivity.this, etUserPhone.getText().toString().trim(), REQUEST_CODE);
            } else {
                retrievePwd();
            }
        }else if (view.getId() == R.id.right_btn){
            finish();
        }
    }


    /**
     * 找回密码
     */
    private void retrievePwd() {
        // Each check shows a toast and returns before any request is sent. The first check reads
        // the untrimmed text; the length check reads the trimmed text, so "ab1  " is rejected as
        // too short.
        if (!NumberFormatUtil.containsNumberAndLetter(etUserPwd.getText().toString())) {
            ToastUtil.showToast(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        if (etUserPwd.getText().toString().trim().length() < 6) {
            ToastUtil.showToast(getString(R.string.me_please_write_password));
            return;
        }

        String passwds = etUserPwd.getText().toString().trim();
        RetrievePwdParams params = new RetrievePwdParams();
        params.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        params.setPhone(phone);
        params.setTid(tid);
        params.setNonce(etUserCode.getText().toString().trim());
        // The password field holds EncryptUtil.encrypt of the trimmed text in lower case, while
        // rePassword holds DigestUtil.digest of the trimmed text in its original case with a fixed
        // suffix appended.
        params.setPassword(EncryptUtil.encrypt(etUserPwd.getText().toString().trim().toLowerCase()));
        params.setRePassword(DigestUtil.digest(passwds + "YOUR_PASSWORD_SALT"));
        // tid is set only by a successful handleSendCodeResult, so it is null if no code was
        // requested during this instance.
        presenter.retrievePwd(params);
    }


    private void sendCode(String phone) {
        SendCodeParams params = new SendCodeParams();
        params.setPhone(phone);
        params.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        presenter.sendCode(params);
        // Records the code-request tap with both statistics helpers, after the request has been
        // handed to the presenter.
        StatUtil.appClick("getFindbackCode");
        TyStaticUtil.appClick("getFindbackCode");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful step two ends step one.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();

        }
    }

    @Override
    public void setPresenter(FindPwdWrapper.Presenter presenter) {
        this.presenter = (FindPwdPresenter) presenter;
    }

    @Override
    public void handleSendCodeResult(CodeResult result) {
        // The server message is always shown. Only status 200 stores the tid and starts the
        // countdown on tvSendCode: 60 000 ms in 1 000 ms steps, which gives 60 ticks.
        ToastUtil.showToast(result.msg);
        if (result.status == 200) {
            tid = result.getTid();
            timer = new CodeCountDownTimer(this, tvSendCode, 60 * 1000L, 1000L);
            timer.start();
        }
    }

    @Override
    public void handleRetrieveResult(CommonResponse result) {
        // Only status 200 sets the result and finishes; the message is shown in every case.
        if (result.status == 200) {
            setResult(RESULT_OK);
            finish();
        }
        ToastUtil.showToast(result.msg);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logicClass, int statusCode, String message) {
        // Shows the error message as it is, whatever logic class or status code caused it.
        ToastUtil.showToast(message);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit in any of the three fields and re-checks the whole form for the
        // current step.
        if (phone == null) {
            if (etUserPhone.getText().toString().trim().length() == 11) {
                SkinTypeUtils.setBtnBak(this,btnRegist);
            } else {
                btnRegist.setEnabled(false);
                // The cast requires the button's background to be a GradientDrawable, otherwise a
                // ClassCastException is thrown.
                GradientDrawable shape = (GradientDrawable) btnRegist.getBackground();
                shape.setColor(getResources().getColor(R.color.color_99));
            }
        } else {
            String pwdString = etUserPwd.getText().toString();
            String codeString = etUserCode.getText().toString();
            // Step two needs an untrimmed password of 6 to 20 characters and a non-empty code. For
            // example, "abc12" with code "1" stays grey, while "abc123" with code "1" gets the
            // skin background.
            if (TextUtils.isEmpty(pwdString) || pwdString.length() < 6 || pwdString.length() > 20
                    || codeString == null || codeString.length() < 1) {
                btnRegist.setEnabled(false);
                GradientDrawable shape = (GradientDrawable) btnRegist.getBackground();
                shape.setColor(getResources().getColor(R.color.color_99));
            } else {
                SkinTypeUtils.setBtnBak(this,btnRegist);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update tvSendCode once the page is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        onPage(false);
    }

    private void loadButtonColor() {
        // Keeps "#f54d42" unless the configured personal style has a non-empty otherBtn value.
        // getConfig() and getStyle() must not return null here.
        PersonalFont personal = AppConfigManager.getInstance().getConfig().getStyle().getPersonal();
        if (personal != null && !TextUtils.isEmpty(personal.getOtherBtn())) {
            buttonColor = personal.getOtherBtn();
        }
    }
}
