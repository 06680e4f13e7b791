/*
 * Binds a phone number to the account after a third-party login, or changes an already-bound
 * number; the BIND_PHONE extra chooses the mode. The user types a phone number and requests a
 * code. That request checks the number's format, starts a 60-second countdown on the send button,
 * and the reply stores a tid for later use. Submitting in bind mode first asks the server whether
 * the number is already registered and confirms a merge if so, while modify mode submits straight
 * away. Presenter replies arrive through the wrapper's View callbacks, which update UserManager,
 * post EventBus events and finish the screen. Meanwhile a shared text watcher enables or greys out
 * the submit button.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.CodeCountDownTimer;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.AlertDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.events.ModifyPhoneEvent;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.presenter.user.BindOrModifyPhonePresenter;
import com.solmelio.gansu.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindOrModifyPhonePresenter>
        implements BindOrModifyPhoneWrapper.View, TextWatcher {

    @BindView(R2.id.et_user_phone)
    EditText etUserPhone;

    @BindView(R2.id.et_user_code)
    EditText etUserCode;

    @BindView(R2.id.tv_send_code)
    TextView tvSendCode;

    @BindView(R2.id.btn_regist)
    Button btnRegist;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.right_btn)
    ImageButton rightBtn;

    @BindView(R2.id.ll_phone)
    LinearLayout llPhone;

    /**
     * Created on the first code request and reused for later ones; onDestroy cancels it so it does
     * not keep ticking against a finished screen.
     */
    private CodeCountDownTimer countDownTimer;
    private String tid;//验证码id，用于提交绑定手机号
    private String phone;//输入的手机号
    private boolean isBindPhone;//标记是绑定手机号（true），还是修改已绑定手机号( false)

    /**
     * Merge-confirmation dialog, built only when the server reports that the entered number is
     * already registered.
     */
    private AlertDialog bindDialog;
    /**
     * Both values only feed the StatUtil.bindMobile event. platform defaults to empty, and
     * platformId falls back to the logged-in user's id when the intent has none.
     */
    private String platform = "";
    private String platformId = "";

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }


    private void onPage(boolean status) {
        if (isBindPhone) onPageInOut("第三方登录绑定手机页", status);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        onPage(true);
        initToolbar();
        // A missing extra means modify mode; startAction always sets it explicitly.
        isBindPhone = getIntent().getBooleanExtra("BIND_PHONE", false);
        platform = !TextUtils.isEmpty(getIntent().getStringExtra("BIND_PLATFORM")) ?
                getIntent().getStringExtra("BIND_PLATFORM") : "";
        platformId = !TextUtils.isEmpty(getIntent().getStringExtra("BIND_PLATFORM_ID")) ?
                getIntent().getStringExtra("BIND_PLATFORM_ID") : UserManager.getInstance().getPlatformId();
        if (isBindPhone) {
            tvTitle.setText("绑定手机号");
            btnRegist.setText("绑定");
        } else {
            tvTitle.setText("修改绑定手机号");
            btnRegist.setText("确定");
        }
        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the submit button in afterTextChanged.
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
    }

    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_me_right_close);
    }

    @Override
    public void onBackPressed() {
        // In bind mode the system back key is blocked with a prompt, leaving the close button as
        // the only way out.
        if (isBindPhone) {
            ToastUtil.show("请先绑定手机号");
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R2.id.right_btn, R2.id.tv_send_code, R2.id.btn_regist})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.right_btn == id) {
            // Closing without a phone on record clears the stored user and posts a
            // LoginSuccessEvent carrying null. This relies on getUserInfo returning a user here.
            if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                UserManager.getInstance().setUserInfo(null);
                EventBus.getDefault().post(new LoginSuccessEvent(null));
            }
            finish();
        } else if (R.id.tv_send_code == id) {
            phone = etUserPhone.getText().toString().trim();
            // Two checks in order: "2345678901" fails the leading "1" check, while "1380013"
            // passes it but fails the 11-character check. The trimmed value is also kept in the
            // phone field for later use by the result handlers.
            if (!phone.startsWith("1")) {
                ToastUtil.show("手机号不正确");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showRes(R.string.string_incorrect_phone);
                return;
            }
            sendVerifyCode(phone);
        } else if (R.id.btn_regist == id) {
            // Bind mode runs the merge check first and only binds once the server answers; modify
            // mode sends the bind request immediately.
            if (isBindPhone) {//绑定手机号
                checkIsNeedMerge();
            } else {//修改手机号
                submitBindPhone();
            }
        }
    }

    /**
     * 提交绑定、修改手机号
     */
    private void submitBindPhone() {
        BindPhoneParams bindParam = new BindPhoneParams();
        // tid is whatever the most recent send-code reply stored; it is null if no reply has
        // arrived yet.
        bindParam.setNonce(etUserCode.getText().toString().trim());
        bindParam.setPhone(etUserPhone.getText().toString().trim());
        bindParam.setUserId(UserManager.getInstance().getUserInfo().getId());
        bindParam.setTid(tid);
        bindParam.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        presenter.bindPhone(bindParam);
        // The statistics event is recorded when the request is sent, before and regardless of the
        // server's answer.
        StatUtil.bindMobile(platform, platformId, bindParam.getPhone());
    }

    /**
     * 验证是否需要合并
     */
    private void checkIsNeedMerge() {
        IsNeedMergeParams mergeParams = new IsNeedMergeParams();
        mergeParams.setPhone(etUserPhone.getText().toString().trim());
        mergeParams.setUserId(UserManager.getInstance().getUserInfo().getId());
        mergeParams.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        presenter.isNeedMerge(mergeParams);
    }


    private void sendVerifyCode(String phone) {
        SendCodeParams sendCodeParam = new SendCodeParams();
        sendCodeParam.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        sendCodeParam.setUserId(UserManager.getInstance().getUserInfo().getId());
        sendCodeParam.setPhone(phone);
        presenter.sendCode(sendCodeParam);
        StatUtil.appClick("getBindCode");
        TyStaticUtil.appClick("getBindCode");
        // The timer drives tvSendCode for 60,000 ms, ticking every 1,000 ms. Later code requests
        // restart the same instance instead of creating a new one.
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(this, tvSendCode, 60 * 1000, 1000);
        }
        countDownTimer.start();
    }


    @Override
    public void setPresenter(BindOrModifyPhoneWrapper.Presenter presenter) {
        this.presenter = (BindOrModifyPhonePresenter) presenter;
    }


    @Override
    public void handleBindPhoneResult(BindPhoneResult result) {
        // Only a 200 status that also carries user info stores the user with the entered phone,
        // shows the message and closes. Any other reply leaves the screen open with no message.
        if (result.status == 200) {
            if (result.getUserInfo() != null) {
                result.getUserInfo().setPhone(phone);
                UserManager.getInstance().setUserInfo(result.getUserInfo());
                ToastUtil.show(result.msg);
                finish();
            }
        }
    }

    @Override
    public void handleSendCodeResult(CodeResult result) {
        tid = result.getTid();
        ToastUtil.show(result.msg);
    }

    @Override
    public void handleIsNeedMergeResult(IsNeedMergeResult result) {
        if (result.status == 200) {
            // A non-200 status, or any isReg value other than 0 or 1, does nothing.
            if (result.getIsReg() == 0) {//不需要合并，提交绑定手机号
                submitBindPhone();
            } else if (result.getIsReg() == 1) {//需要合并，提示用户
                bindDialog = new AlertDialog(this).builder();
                // The title fills me_phone_binded_msg with the entered number. Choosing "是" binds
                // anyway through submitBindPhone, while "否" only closes the dialog.
                bindDialog.setTitle(String.format(getResources().getString(R.string.me_phone_binded_msg), etUserPhone.getText()))
                        .setPositiveButton("是", new AlertDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View view, String key) {
                                submitBindPhone();
                            }
                        })
                        .setNegativeButton("否", view -> {

                        })
                        .setCancelable(true);
                bindDialog.show();
            }
        }
    }

    @Override
    public void handleModifyPhoneResult(CommonResponse result) {
        // The message is shown and the screen closes whatever the status. Only on 200 is
        // ModifyPhoneEvent posted and the local phone updated, using the number saved when the
        // code was requested.
        ToastUtil.show(result.msg);
        if (result.status == 200) {
            EventBus.getDefault().post(new ModifyPhoneEvent(phone));
            UserManager.getInstance().getUserInfo().setPhone(phone);
        }
        finish();
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clz, int code, String msg) {
        // All request failures only show the server message. The countdown keeps running and the
        // screen stays open.
        ToastUtil.show(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        onPage(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = etUserPhone.getText().toString().trim();
        String code = etUserCode.getText().toString();
        // The button is styled as active only when the trimmed phone is exactly 11 characters and
        // the code is non-empty. Otherwise it is disabled and painted color_99, which again
        // assumes a GradientDrawable background.
        if (phone.length() == 11 && code != null && code.length() >= 1) {
            SkinTypeUtils.setBtnBak(this,btnRegist);

        } else {
            btnRegist.setEnabled(false);
            GradientDrawable drawable = (GradientDrawable) btnRegist.getBackground();
            drawable.setColor(getResources().getColor(R.color.color_99));

        }
    }

    /**
     * 启动Activity
     *
     * @param isBindPhone true：绑定手机号，false：修改手机号
     */
    public static void startAction(Context context, boolean isBindPhone) {
        // Only the mode extra is set, so screens started this way get an empty platform and the
        // platform id stored in UserManager.
        Intent i = new Intent(context, BindOrModifyPhoneActivity.class);
        i.putExtra("BIND_PHONE", isBindPhone);
        context.startActivity(i);
    }
}
