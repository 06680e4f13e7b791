/*
 * Runs phone-number sign-up in two network rounds through a presenter. Tapping send-code checks
 * for an 11-character phone and asks the presenter to check the number. When that returns, the
 * password is validated, a 60-second countdown starts, an SMS code is requested, and the reply
 * stores a ticket id in tid. Tapping register validates phone, code and password, then sends them
 * with tid under a loading dialog whose dismissal stops the presenter; on success the user is
 * stored, events are posted and the profile page opens. A shared text watcher greys the register
 * button while password or code is unacceptable, and an agreement dialog shows until it is
 * accepted once per site.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.CodeCountDownTimer;
import com.solmelio.gansu.common.utils.DigestUtil;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.common.utils.NumberFormatUtil;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.user.RegistSmsCodeLogic;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.RegisterByPhonePresenter;
import com.solmelio.gansu.dao.wrapper.user.RegisterByPhoneWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.xp.mydialog.MyAlertDialog;

import org.greenrobot.eventbus.EventBus;

public class RegisterByPhoneActivity extends
        BaseActivity<RegisterByPhonePresenter>
        implements RegisterByPhoneWrapper.View, TextWatcher {

    private static final String TAG = "RegisterByPhoneActivity";

    @BindView(R2.id.et_user_phone)
    ClearableEditText etUserPhone;

    @BindView(R2.id.et_user_code)
    ClearableEditText etUserCode;

    @BindView(R2.id.et_user_pwd)
    ClearableEditText etUserPwd;

    @BindView(R2.id.tv_send_code)
    TextView tvSendCode;

    @BindView(R2.id.btn_regist)
    Button btnRegister;


    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;

    @BindView(R2.id.left_tv)
    TextView leftTv;

    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.right_tv)
    TextView rightTv;
    @BindView(R2.id.btn_protocol)
    TextView btnProtocol;

    /**
     * Created lazily on the first code request and reused by every later request, so repeated
     * sends restart the same timer; cancelled in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;

    /**
     * Ticket id from the last successful send-code reply; it stays null until handleSendCodeResult
     * sees status 200, and submitRegister passes it along either way.
     */
    private String tid;

    /**
     * Launches with an empty intent, so the screen needs no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RegisterByPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * The activity is the one watcher for all three fields, so afterTextChanged re-reads every
     * field whichever one changed.
     */
    private void addTextWatchers() {
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
        etUserPwd.addTextChangedListener(this);

    }

    /**
     * Page enter and exit are reported under the same page name; true is sent from initToolbar and
     * false from onDestroy, so the two calls pair up.
     */
    private void onPage(boolean isIn) {
        onPageInOut("注册页", isIn);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void setPresenter(RegisterByPhoneWrapper.Presenter presenter) {
        // Casts to the concrete presenter, so a presenter of any other
        // RegisterByPhoneWrapper.Presenter type throws ClassCastException here.
        this.presenter = (RegisterByPhonePresenter) presenter;
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * Besides the toolbar, this wires the text watchers, hides the protocol line and decides
     * whether the agreement dialog is needed.
     */
    private void initToolbar() {
        onPage(true);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_me_close_left);
        addTextWatchers();
        btnProtocol.setVisibility(View.GONE);
        // The key joins a fixed prefix with the siteID metadata, so acceptance is remembered
        // separately for each site; showAgreementDialog writes the same key.
        boolean isLogin = SharedPrefUtil.getBoolean(this, "showLoginText" + AppConfig.getMetaData("siteID"), false);
        if (!isLogin) {
            showAgreementDialog();
        }
    }


    @OnClick({R2.id.tv_send_code, R2.id.btn_regist, R2.id.left_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Send-code does not request the SMS directly: it first goes through requestRegisterCode,
        // and the SMS request follows only in handlePhoneRegisterResult.
        if (id == R.id.tv_send_code) {
            showKeyboard(false);
            String phone = etUserPhone.getText().toString().trim();
            // Only the trimmed length is checked, so any 11 characters pass here.
            if (phone.length() != 11) {
                ToastUtil.showToastRes(R.string.string_incorrect_phone);
                return;
            }
            requestRegisterCode(phone);
        } else if (id == R.id.btn_regist) {
            submitRegister();

        } else if(id==R.id.left_btn){
            finish();
        }
    }

    /**
     * 校验密码格式
     *
     * @param pwd 密码
     * @return 密码是否合格
     */
    private boolean checkPassword(String pwd) {
        // Checks run in order and stop at the first failure with its own toast; a password such as
        // "abc12" passes the number-and-letter check and then fails on length 5 < 6.
        if (!NumberFormatUtil.containsNumberAndLetter(pwd)) {
            ToastUtil.showToast(getString(R.string.me_pass_contain_num_ch));
            return false;
        }
        if (pwd.length() < 6) {
            ToastUtil.showToast(getString(R.string.pwd_length_not_right));
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getString(R.string.string_input_phone));
            return false;
        }
        return true;
    }

    /**
     * 在输入框内的内容改变前回调
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 在输入框内的内容改变时回调
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 在输入框中的内容改变后回调，根据输入内容切换注册按钮状态
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Phone is read but not used in the condition; only password and code decide the button
        // state.
        String phone = etUserPhone.getText().toString().trim();
        String pwd = etUserPwd.getText().toString().trim();
        String code = etUserCode.getText().toString().trim();
        // Password length must be 6 to 14 after trimming and the code non-empty; for example
        // "abc123" with code "1" takes the else branch, while a 15-character password greys the
        // button out.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6||pwd.length()>14|| TextUtils.isEmpty(code) || code.length() < 1) {
            btnRegister.setEnabled(false);
            // Assumes the button background is a GradientDrawable; recolouring it in place gives
            // the disabled grey look.
            GradientDrawable drawable = (GradientDrawable) btnRegister.getBackground();
            drawable.setColor(getResources().getColor(R.color.color_99));
        } else {
            SkinTypeUtils.setBtnBak(this, btnRegister);
        }
    }

    /**
     * 提交注册请求
     */
    private void submitRegister() {
        // Fields are read untrimmed here, unlike the watcher and the send-code click, so any
        // spaces are sent to the server as typed.
        String pwd = etUserPwd.getText().toString();
        String phone = etUserPhone.getText().toString();
        String code = etUserCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.phone_can_not_null));

            return;
        }
        // Counts the raw field length, spaces included.
        if (etUserPhone.length() != 11) {
            ToastUtil.showToast(getString(R.string.input_right_phone));

            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(getString(R.string.string_input_code));

            return;
        }

        // checkPassword shows its own toast, so no message is needed on this return.
        if (!checkPassword(pwd)) {
            return;
        }
        // Click statistics go to both stat helpers under the same event name before the request is
        // built.
        StatUtil.appClick("register");
        TyStaticUtil.appClick("register");
        RegisterParams params = new RegisterParams();
        params.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
        params.setPhone(phone);
        // Password is sent twice: lowercased and encrypted, and, as rePassword, the original-case
        // text with a fixed suffix appended and digested. sendVerificationCode builds the same
        // pair, so both requests carry matching values.
        params.setPassword(EncryptUtil.encrypt(pwd.toLowerCase()));
        params.setRePassword(DigestUtil.digest(pwd + "YOUR_PASSWORD_SALT"));
        params.setTid(tid);
        // The SMS code typed by the user travels as the nonce, paired with tid from the earlier
        // send-code reply.
        params.setNonce(code);
        presenter.register(params);
        // The dialog is cancelable; dismissing it calls presenter.stop, which lets the user
        // abandon the pending register call.
        LoadingDialog.showDialogForLoading(this, "正在注册...", true, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.stop();
            }
        });
    }


    /**
     * 获取手机号验证码
     *
     * @param phone 手机号
     */
    private void requestRegisterCode(String phone) {
        // Only the phone is sent at this step; password checks wait until the reply reaches
        // handlePhoneRegisterResult.
        PhoneRegisterParams params = new PhoneRegisterParams();
        params.setPhone(phone);
        presenter.phoneRegister(params);
        StatUtil.appClick("getRegisterCode");
        TyStaticUtil.appClick("getRegisterCode");
    }

    /**
     * 手机号校验返回后发送验证码
     */
    @Override
    public void handlePhoneRegisterResult(PhoneRegisterResult result) {
        // The result object is not inspected, and the phone is re-read from the field, so edits
        // made while the request was in flight are what get sent.
        sendVerificationCode(etUserPhone.getText().toString().trim());
    }

    /**
     * 注册
     */
    @Override
    public void handleRegister(RegisterResult result) {
        // The loading dialog is closed before the status is examined, so it goes away on both
        // success and failure.
        LoadingDialog.cancelDialogForLoading();

        // Only status 200 counts as success; any other status records a failed stat and shows no
        // toast here.
        if (result.status == 200) {
            UserInfoBean userInfo = result.convert2UserInfo();
            // The user is stored before the profile page opens and before the events are posted,
            // so receivers of those events already see the logged-in user.
            UserManager.getInstance().setUserInfo(userInfo);
            ToastUtil.showToastRes(R.string.me_string_register_suc);
            SettingUserInfoActivity.startAction(this, userInfo);
            EventBus.getDefault().post(result);
            // Posts an integral event built from the new account id with the fixed arguments 0 and
            // 11.
            EventBus.getDefault().post(new AddIntegralEvent(result.getId(), 0, 11));
            StatUtil.register("手机号", etUserPhone.getText().toString(), true);
            TyStaticUtil.register("手机号", etUserPhone.getText().toString(), true, result.msg);

            // Finishing removes the sign-up page, leaving the profile page that was just started.
            finish();
        } else {
            TyStaticUtil.register("手机号", etUserPhone.getText().toString(), false, result.msg);
        }
    }

    @Override
    public void handleSendCodeResult(CodeResult result) {
        // A non-200 reply leaves tid unchanged and shows nothing, and the countdown started in
        // sendVerificationCode keeps running.
        if (result.status == 200) {
            tid = result.getTid();
            ToastUtil.showToast("验证码发送成功");
        }
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    private void sendVerificationCode(String phone) {
        // Checked here, not at the click, because the SMS request itself carries the password.
        String pwd = etUserPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请先输入密码后,再发送验证码");
            return;
        }
        if (!checkPassword(pwd)) {
            return;
        }
        // The countdown is started before the request goes out, so the send-code view counts down
        // from 60 s in 1 s ticks even if the request later fails; handleError deals with that
        // case.
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(this, tvSendCode, 60 * 1000, 1 * 1000);
        }
        countDownTimer.start();

        SendCodeParams params = new SendCodeParams();
        params.setPhone(phone);
        params.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
        params.setPassword(EncryptUtil.encrypt(pwd.toLowerCase()));
        params.setRePassword(DigestUtil.digest(pwd + "YOUR_PASSWORD_SALT"));
        presenter.sendCode(params);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    /**
     * Any failed request lands here: its message is toasted and the loading dialog closed,
     * whichever call failed.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int errorType, String errorMessage) {
        ToastUtil.showToast(errorMessage);
        LoadingDialog.cancelDialogForLoading();
        // Only a failure of the SMS-code request calls the timer's onFinish early, so the
        // send-code view is put into the state the timer sets when it ends instead of waiting out
        // the 60 s.
        if (logic.getName().equalsIgnoreCase(RegistSmsCodeLogic.class.getName())) {
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
        // Every error, the send-code round included, is recorded as a failed phone registration in
        // both stat helpers.
        StatUtil.register("手机号", etUserPhone.getText().toString(), false);
        TyStaticUtil.register("手机号", etUserPhone.getText().toString(), false, errorMessage);
    }

    private void setupProtocolLinks() {
        SpannableStringBuilder commentStr = new SpannableStringBuilder();
        // Span offsets below are character indexes into this text: the first 11 characters precede
        // 《用户协议》, which runs from 11 to 17; 和 sits at 17; 《隐私政策》 runs from 18 to 24, the end of
        // the text.
        commentStr.append("登录即代表您已阅读同意《用户协议》和《隐私政策》");

        // Each link opens the in-app web route with a WebBean of type 3 and the URL from
        // AppConfigManager; updateDrawState removes the underline so only the colour span marks
        // the link.
        commentStr.setSpan(new ClickableSpan() {
                               @Override
                               public void onClick(@NonNull View widget) {
                                   ARouter.getInstance()
                                           .build("/mains/url")
                                           .withParcelable(
                                                   "web_bean",
                                                   new WebBean(
                                                           3,
                                                           null,
                                                           AppConfigManager.getInstance().getUserAgreementUrl()))
                                           .navigation();
                               }

                               @Override
                               public void updateDrawState(@NonNull TextPaint ds) {
                                   ds.setUnderlineText(false);
                               }
                           },

                //《用户协议》
                11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        btnProtocol.setText(commentStr);
        // 加载颜色
        commentStr.setSpan(
                new ForegroundColorSpan(Color.parseColor("#037BFF")),

                //《用户协议》
                11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the text
        // only shows colour.
        btnProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        btnProtocol.setText(commentStr);
        commentStr.setSpan(new ClickableSpan() {
                               @Override
                               public void onClick(@NonNull View widget) {
                                   ARouter.getInstance()
                                           .build("/mains/url")
                                           .withParcelable(
                                                   "web_bean",
                                                   new WebBean(
                                                           3,
                                                           null,
                                                           AppConfigManager.getInstance().getPrivacyPolicyUrl()))
                                           .navigation();
                               }

                               @Override
                               public void updateDrawState(@NonNull TextPaint ds) {
                                   ds.setUnderlineText(false);
                               }
                           },

                //《隐私政策》
                18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        btnProtocol.setText(commentStr);
        // 加载颜色
        commentStr.setSpan(
                new ForegroundColorSpan(Color.parseColor("#037BFF")),

                //《隐私政策》
                18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        btnProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from flashing a background colour.
        btnProtocol.setHighlightColor(Color.TRANSPARENT);

        // This last setText runs after all four spans are set, so the view shows both links with
        // their colour.
        btnProtocol.setText(commentStr);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, which in turn must come before any code that
        // touches the @BindView fields.
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog and timer are shut down when the page goes away, so neither outlives the
        // activity.
        LoadingDialog.cancelDialogForLoading();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        onPage(false);
    }


    /**
     * 协议弹框
     */
    private void showAgreementDialog() {
        // The dialog cannot be cancelled: the user either declines, which closes the sign-up page,
        // or accepts, which stores the per-site flag so initToolbar skips the dialog next time.
        MyAlertDialog dialog = new MyAlertDialog(this).builder();
        dialog.reset().setTitle("用户协议阅读提示").setNegativeButton("再想想", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setPositiveButton("已阅读并同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefUtil.putBoolean(RegisterByPhoneActivity.this, "showLoginText" + AppConfig.getMetaData("siteID"), true);
            }
        }).setCancelable(false);
        // The two listeners open the user agreement and the privacy policy through the same web
        // route used by setupProtocolLinks.
        dialog.setProtocolLinks("已阅读并同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/mains/url")
                                .withParcelable(
                                        "web_bean",
                                        new WebBean(
                                                3,
                                                null,
                                                AppConfigManager.getInstance().getUserAgreementUrl()))
                                .navigation();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        ARouter.getInstance()
                                .build("/mains/url")
                                .withParcelable(
                                        "web_bean",
                                        new WebBean(
                                                3,
                                                null,
                                                AppConfigManager.getInstance().getPrivacyPolicyUrl()))
                                .navigation();
                    }
                });

        dialog.show();


    }

}
