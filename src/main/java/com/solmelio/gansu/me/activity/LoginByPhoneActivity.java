/*
 * Runs the sign-in screen, which has a password mode and an SMS-code mode, plus WeChat, QQ and
 * Weibo authorisation through the Umeng social SDK. Taps and text changes update the form. Login
 * requests go to the LoginPresenter, and its results come back through the LoginWrapper.View
 * callbacks. A successful phone or third-party login then requests the user details.
 * handleUserInfo stores them, posts EventBus events and either closes the screen or routes to
 * phone binding. loginType, smsTid, loginTypeName, isThirdLogin, shareMedia and thirdOpenId are
 * shared state written by the click and auth handlers and read by the result callbacks.
 */
package com.solmelio.gansu.me.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.igexin.sdk.PushManager;
import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.AppUtil;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.utils.CodeCountDownTimer;
import com.solmelio.gansu.common.utils.DigestUtil;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.BehaviorInfoEvent;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.MsgCounts;
import com.solmelio.gansu.dao.model.response.user.CodeResult;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.LoginPresenter;
import com.solmelio.gansu.dao.wrapper.user.LoginWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.module_uar.bean.param.DetailBean;
import com.solmelio.module_uar.bean.param.UpdateUserInfo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xp.mydialog.CommonDialog;

import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @description: 登录
 **/
@Route(path = "/me/loginByPhone")
public class LoginByPhoneActivity extends BaseActivity<LoginPresenter> implements LoginWrapper.View, TextWatcher {

    @BindView(R2.id.et_user_phone)
    ClearableEditText etUserPhone;
    @BindView(R2.id.et_user_pwd)
    ClearableEditText etUserPwd;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.btn_protocol)
    TextView btnProtocol;
    @BindView(R2.id.tv_register)
    TextView tv_register;

    @BindView(R2.id.iv_login_wechat)
    ImageView iv_login_wechat;

    @BindView(R2.id.iv_login_qq)
    ImageView iv_login_qq;

    @BindView(R2.id.iv_login_weibo)
    ImageView iv_login_weibo;

    @BindView(R2.id.tv_message)
    TextView tv_message;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.find_pwd)
    TextView find_pwd;

    /**
     * Created on the first send-code tap and reused afterwards; onDestroy cancels it if it exists.
     */
    private CodeCountDownTimer smsTimer;
    /**
     * Ticket id returned by a successful send-code response; loginByMessageCode sends it with the
     * code, so it stays null if no send succeeded.
     */
    private String smsTid;
    private static final String TAG = "LoginByPhoneActivity";
    // 1：账号密码登录 2：手机验证码登录
    private int loginType = 1;
    private UserInfoBean userInfo;
    /**
     * The uid from the last completed third-party authorisation, passed to the bind-phone route
     * when the account has no phone.
     */
    private String thirdOpenId;
    /**
     * Label and flag passed to the login statistics calls; the click handlers and result callbacks
     * each reset them before reporting.
     */
    private boolean isThirdLogin;
    private String loginTypeName = "手机号";
    /**
     * Platform of the last started authorisation, read in handleThirdLoginResult to pick the
     * platform label.
     */
    private SHARE_MEDIA shareMedia;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    /**
     * Filled by ARouter.inject in initData from the "BIND_PHONE" extra; it stays false when the
     * screen is opened with startAction.
     */
    @Autowired(name = "BIND_PHONE")
    boolean bindPhone;

    /**
     * Shows the right toolbar button as a close icon; its click finishes the activity.
     */
    private void initToolbar(){
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_me_right_close);
    }

    //读取未读消息数
    private void loadUnreadMessageCount(){
        // Sends the current user id, an empty msgCode and the site id to the unread-count
        // endpoint; request errors are ignored.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("msgCode", "");
        params.put("siteId", AppConfigManager.getInstance().getSiteConfig().getSiteId());
        HttpUtil.INSTANCE.request("https://member.example/memberapi/api/msg/countNotReadChkMsg", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                MsgCounts counts = JSON.parseObject(response, MsgCounts.class);
                int number = counts.getCount();
                // A positive count is broadcast and cached. Any other value stores 0 under the
                // same "msg_number" + siteID key, so an earlier count does not linger.
                if (number > 0) {
                    EventBus.getDefault().post(counts);
                    SharedPrefUtil.putInt(LoginByPhoneActivity.this, "msg_number" + AppConfig.getMetaData("siteID"), number);

                } else {
                    SharedPrefUtil.putInt(LoginByPhoneActivity.this, "msg_number" + AppConfig.getMetaData("siteID"), 0);

                }
            }
        }, 0, "2");

    }

    /**
     * The page name depends on loginType at the moment of the call, so the exit event uses
     * whichever mode is showing when the screen closes.
     */
    private void onPage(boolean isAppear) {
        onPageInOut(loginType == 1 ? "账号密码登录页" : "手机验证码登录页", isAppear);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        onPage(true);

        // The check avoids a second EventBus registration if initData runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        initToolbar();
        //默认按钮灰色，没有输入信息
        GradientDrawable drawable = (GradientDrawable) btnLogin.getBackground();
        drawable.setColor(getResources().getColor(R.color.color_99));

        // Both fields share one watcher; afterTextChanged rereads both fields on every edit.
        etUserPhone.addTextChangedListener(this);
        etUserPwd.addTextChangedListener(this);
        btnProtocol.setVisibility(View.GONE);
        // The Weibo entry is shown only when the siteID metadata equals "171"; the mode switch
        // back to password applies the same rule.
        if (AppConfig.getMetaData("siteID").equals("171")) {
            iv_login_weibo.setVisibility(View.VISIBLE);
        } else {
            iv_login_weibo.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which needs it to finish the platform authorisation
        // started in startThirdPartyAuth.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the SMS countdown is also cancelled so it no
        // longer updates find_pwd.
        EventBus.getDefault().unregister(this);
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        onPage(false);
    }

    /**
     * EventBus subscriber for a finished registration: pre-fills the phone field and reports the
     * new user, but only when the result carries a phone.
     */
    @Subscribe
    public void onRegisterSuccess(RegisterResult result) {
        if (!TextUtils.isEmpty(result.getPhone())) {
            etUserPhone.setText(result.getPhone());
            postRegisterBehavior(result);
        }
    }

    /**
     * 注册用户行为信息上报
     *
     * @param registerResult
     */
    private void postRegisterBehavior(RegisterResult registerResult) {
        BehaviorInfoEvent behaviorEvent = new BehaviorInfoEvent();
        behaviorEvent.setType(1); // 操作类型：1：添加
        UpdateUserInfo userInfo = new UpdateUserInfo();
        userInfo.setOperation("create");
        String uuid = DeviceIdUtil.getDeviceId(activity);
        userInfo.setDeviceId(uuid);
        DetailBean detailBean = new DetailBean();
        detailBean.setPhone(registerResult.getPhone());
        detailBean.setUsername(registerResult.getUsername());
        // Any sex value other than 1, including 0 for unknown, is reported as "F"; for example sex
        // 2 gives "F" and sex 1 gives "M".
        detailBean.setGender(registerResult.getSex() == 1 ? "M" : "F");  // 1 男性
        userInfo.setDetail(detailBean);
        behaviorEvent.setUpdateUserInfo(userInfo);
        // Another subscriber is expected to take this event and upload it.
        EventBus.getDefault().post(behaviorEvent);
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R2.id.right_btn, R2.id.btn_login, R2.id.tv_register, R2.id.iv_login_wechat,
            R2.id.iv_login_qq, R2.id.iv_login_weibo, R2.id.tv_message,R2.id.find_pwd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_btn) {
            finish();
        } else if (view.getId() == R.id.btn_login) {
            submitLogin();
            // Resets the statistics label to phone login after the request is issued, so that a
            // failing call to handleError reports a non-third-party login.
            isThirdLogin = false;
            loginTypeName = "手机号";
        } else if (view.getId() == R.id.tv_register) {
            RegisterByPhoneActivity.startAction(this);
        } else if (view.getId() == R.id.iv_login_wechat) {
            startThirdPartyAuth(SHARE_MEDIA.WEIXIN);
        } else if (view.getId() == R.id.iv_login_qq) {
            startThirdPartyAuth(SHARE_MEDIA.QQ);
        } else if (view.getId() == R.id.iv_login_weibo) {
            // Weibo authorisation is attempted only if the Weibo app package is installed;
            // otherwise a toast is shown and nothing else happens.
            if (!AppUtil.isAppInstalled(activity, "com.sina.weibo")) {
                ToastUtil.show(activity.getString(R.string.un_weibo));
                return;
            }
            startThirdPartyAuth(SHARE_MEDIA.SINA);
        } else if (view.getId() == R.id.find_pwd) {
            // In code mode find_pwd acts as the send-code button. In password mode it opens
            // password recovery.
            if(loginType == 2){
                String phoneStr = etUserPhone.getText().toString();
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                // The countdown starts right after the request is issued, whatever the send result
                // turns out to be. It runs 60 000 ms in 1 000 ms ticks and is attached to
                // find_pwd.
                sendSmsCode(phoneStr);
                if(smsTimer == null){
                    smsTimer = new CodeCountDownTimer(this, find_pwd, 60 * 1000, 1000);
                }
                smsTimer.start();
            }else{
                FindPwdActivity.startAction(this, null);
            }
        } else if (view.getId() == R.id.tv_message) {
            // tv_message toggles between the two modes. Switching to code mode hides the social
            // and register entries and turns the second field into a plain-text code field.
            if (loginType == 1) {
                tv_title.setText(getString(R.string.me_quick_message));
                tv_message.setText(getString(R.string.me_login_code_psw));
                find_pwd.setText(getString(R.string.phone_code));
                iv_login_wechat.setVisibility(View.GONE);
                iv_login_qq.setVisibility(View.GONE);
                iv_login_weibo.setVisibility(View.GONE);
                tv_register.setVisibility(View.GONE);
                // setText("") fires afterTextChanged while loginType still holds the old mode. The
                // empty field fails both length checks, so the button turns grey either way.
                etUserPwd.setText("");
                etUserPwd.setHint(getString(R.string.phone_code));
                etUserPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                loginType = 2;
                // The agreement dialog appears on each switch to code mode until the user accepts
                // it; the acceptance is stored per siteID.
                if (!SharedPrefUtil.getBoolean(this, "showLoginText" + AppConfig.getMetaData("siteID"), false)) {
                    showProtocolDialog();
                }
            } else {
                find_pwd.setText(getString(R.string.me_find_password));
                tv_title.setText(getString(R.string.me_login_code_psw));
                tv_message.setText(getString(R.string.me_quick_message));
                iv_login_wechat.setVisibility(View.VISIBLE);
                iv_login_qq.setVisibility(View.VISIBLE);
                if (AppConfig.getMetaData("siteID").equals("171")) {
                    iv_login_weibo.setVisibility(View.VISIBLE);
                } else {
                    iv_login_weibo.setVisibility(View.GONE);
                }
                tv_register.setVisibility(View.VISIBLE);
                etUserPwd.setText("");
                etUserPwd.setHint(getString(R.string.me_password));
                // Restoring the password variation masks the input again after the plain-text code
                // mode.
                etUserPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                loginType = 1;
            }
        }
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        // Chooses the request by loginType; both branches disable the button until a result or
        // error arrives.
        if (loginType == 2) {
            loginByMessageCode();
        } else {
            loginByPassword();
        }
        StatUtil.appClick("login");
        TyStaticUtil.appClick("login");
    }

    /**
     * 密码登录
     */
    private void loginByPassword() {
        showKeyboard(false);
        btnLogin.setEnabled(false);
        LoginParams params = new LoginParams();
        params.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
        // The encrypted password is built from the lower-cased text. The rePassword digest is
        // built from the text as typed with a fixed suffix appended.
        String password = etUserPwd.getText().toString().toLowerCase();
        params.setPassword(EncryptUtil.encrypt(password));
        params.setPhone(etUserPhone.getText().toString());
        String token = DigestUtil.digest(etUserPwd.getText().toString() + "<PASSWORD_SALT>");
        params.setRePassword(token);
        // The push client id is sent as deviceToken so the server can link the login to this
        // device.
        params.setDeviceToken(PushManager.getInstance().getClientid(mContext));
        presenter.loginByPhone(params);
    }

    /**
     * 短信登录
     */
    private void loginByMessageCode() {
        showKeyboard(false);
        btnLogin.setEnabled(false);
        LoginParams loginParams = new LoginParams();
        // The typed code is lower-cased, so a code such as "A1b2" is sent as "a1b2".
        loginParams.setAuthCode(etUserPwd.getText().toString().toLowerCase());
        loginParams.setPhone(etUserPhone.getText().toString());
        loginParams.setTid(smsTid);
        loginParams.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
        loginParams.setDeviceToken(PushManager.getInstance().getClientid(mContext));
        presenter.loginByMessage(loginParams);
    }

    /**
     * Starts the screen with a plain Intent rather than the ARouter path, so no BIND_PHONE extra
     * is set.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, LoginByPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = etUserPhone.getText().toString();
        String password = etUserPwd.getText().toString();
        if (loginType == 1) {
            // Password mode needs exactly 11 phone characters and at least 6 password characters.
            // For example, "1381234567" (10 digits) keeps the button disabled and grey.
            if (phone == null || phone.length() != 11) {
                btnLogin.setEnabled(false);
                GradientDrawable drawable = (GradientDrawable) btnLogin.getBackground();
                drawable.setColor(getResources().getColor(R.color.color_99));
                return;
            }
            if (password == null || password.length() < 6) {
                btnLogin.setEnabled(false);
                GradientDrawable drawable = (GradientDrawable) btnLogin.getBackground();
                drawable.setColor(getResources().getColor(R.color.color_99));
                return;
            }
            // When both checks pass, this method does not call setEnabled itself; the button's
            // look and state are handed to SkinTypeUtils.setBtnBak.
            SkinTypeUtils.setBtnBak(this, btnLogin);
        } else {
            if (phone == null || phone.length() != 11) {
                btnLogin.setEnabled(false);
                GradientDrawable drawable = (GradientDrawable) btnLogin.getBackground();
                drawable.setColor(getResources().getColor(R.color.color_99));
                return;
            }
            // Code mode uses the same 11-character phone rule but needs only 4 characters for the
            // code, so "1234" is enough.
            if (password == null || password.length() < 4) {
                btnLogin.setEnabled(false);
                GradientDrawable drawable = (GradientDrawable) btnLogin.getBackground();
                drawable.setColor(getResources().getColor(R.color.color_99));
                return;
            }
            SkinTypeUtils.setBtnBak(this, btnLogin);
        }

    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int errorType, String errorMsg) {
        // Re-enables the button disabled by the login methods. Only errorType 500 is reported to
        // statistics as a failed login.
        btnLogin.setEnabled(true);
        ToastUtil.show(errorMsg);
        if (errorType == 500) {
            StatUtil.login(etUserPhone.getText().toString(), loginTypeName, isThirdLogin, false, errorMsg);
            TyStaticUtil.login(etUserPhone.getText().toString(), loginTypeName, isThirdLogin, false, errorMsg);
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public void handleLoginResult(LoginResult result) {
        // Status 200 leads to the user-detail request. Any other status re-enables the button and
        // shows the server message.
        if (result.status == 200) {
            loadUserInfo(result.getId());
        } else {
            btnLogin.setEnabled(true);
            ToastUtil.show(result.msg);
        }
        // The statistics calls below run for every result, with the success flag set to true and
        // the phone field as the account.
        isThirdLogin = false;
        loginTypeName = "手机号";
        StatUtil.login(etUserPhone.getText().toString(), loginTypeName, isThirdLogin, true, result.msg);
        TyStaticUtil.login(etUserPhone.getText().toString(), loginTypeName, isThirdLogin, true, result.msg);
        if (!TextUtils.isEmpty(result.getId())) {
            StatUtil.setUserId(result.getId(), result.getUsername(), result.getPhone());
        }
    }

    @Override
    public void handleSendCodeResult(CodeResult result) {
        // Only a non-null result with status 200 stores the ticket; other results are dropped
        // without a message.
        if (result != null && result.status == 200) {
            smsTid = result.getTid();
            ToastUtil.show("验证码发送成功");
        }
    }

    @Override
    public void handleThirdLoginResult(ThirdLoginResult result) {
        // Unlike the phone path, a failure here shows the message but does not touch btnLogin.
        if (result.status == 200) {
            loadUserInfo(result.getUser().getId());
        } else {
            ToastUtil.show(result.msg);
        }
        // The label is derived again from shareMedia, so the report names the platform of the last
        // started authorisation.
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            loginTypeName = "微信";
        } else if (shareMedia == SHARE_MEDIA.QQ) {
            loginTypeName = "QQ";
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            loginTypeName = "微博";
        }
        isThirdLogin = true;
        // Third-party logins are reported with the returned user id instead of the phone field.
        StatUtil.login(result.getUser().getId(), loginTypeName, true, true, result.msg);
        TyStaticUtil.login(result.getUser().getId(), loginTypeName, true, true, result.msg);
        if (!TextUtils.isEmpty(result.getUser().getId())) {
            StatUtil.setUserId(result.getUser().getId(), result.getUser().getUsername(), result.getUser().getPhone());
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean bean) {
        // Stores the user before anything else, so the unread-count request below can read the new
        // user id from UserManager.
        UserManager.getInstance().setUserInfo(bean);
        loadUnreadMessageCount();

        EventBus.getDefault().post(new LoginSuccessEvent(bean.getId()));
        // Two AddIntegralEvent posts with the codes 8 and 12 follow every login.
        EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
        EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
        String userName = bean.getUsername();
        String headPicUrl = bean.getHeadimg();
        String uuid = bean.getId();

        // Missing values get defaults before the callback: an empty name or id, and the
        // placeholder text "headpicpath" for the avatar.
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        if (TextUtils.isEmpty(headPicUrl)) {
            headPicUrl = "headpicpath";
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = "";
        }
        // 驹仙获取用户的头像和昵称
        CallBackUtils.doCallBackMethod(userName, headPicUrl, uuid);

        // An account with a phone simply closes the screen. Otherwise the bind-phone route is
        // opened with the platform label and thirdOpenId, and this screen closes too.
        if (!TextUtils.isEmpty(bean.getPhone())) {
            finish();
        } else {
            ARouter.getInstance().build("/me/bindPhone").
                    withBoolean("BIND_PHONE", true).
                    withString("BIND_PLATFORM", loginTypeName).
                    withString("BIND_PLATFORM_ID", thirdOpenId).
                    navigation();
            finish();
        }
    }

    // 账号信息请求
    private void loadUserInfo(String id) {
        // Sends the id and site id to the presenter's user-detail request; handleUserInfo is this
        // view's callback for a UserInfoBean.
        UserInfoParams userInfoParams = new UserInfoParams();
        userInfoParams.userId = id;
        userInfoParams.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
        presenter.getUserInfoDetail(userInfoParams);
    }

    /**
     * Only sends the request; the resulting ticket arrives in handleSendCodeResult.
     */
    private void sendSmsCode(String phone) {
        SendCodeParams sendCodeParams = new SendCodeParams();
        sendCodeParams.setPhone(phone);
        sendCodeParams.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
        presenter.sendCode(sendCodeParams);
        StatUtil.appClick("getLoginCode");
        TyStaticUtil.appClick("getLoginCode");
    }

    /**
     * Builds the agreement sentence in btnProtocol with two clickable ranges. Each range opens the
     * web route with a WebBean of type 3, carrying the agreement or privacy URL.
     */
    private void setupProtocolText() {
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append("登录即代表您已阅读同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpanWithoutUnderline = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/mains/url").withParcelable("web_bean",
                        new WebBean(3, null, AppConfigManager.getInstance().getUserAgreementUrl())).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The offsets match the fixed text above. Characters 11 to 16 are 《用户协议》, brackets
        // included, and the end index 17 is exclusive. If the sentence is edited, these offsets
        // must be counted again.
        spannableStr.setSpan(clickableSpanWithoutUnderline, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnProtocol.setText(spannableStr);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")),
                11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans react to taps. Each ClickableSpan
        // also turns off its own underline.
        btnProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        btnProtocol.setText(spannableStr);
        clickableSpanWithoutUnderline = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/mains/url").withParcelable("web_bean",
                        new WebBean(3, null, AppConfigManager.getInstance().getPrivacyPolicyUrl())).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // 18 to 24 (exclusive) covers 《隐私政策》 with its brackets, counted the same way as the first
        // range.
        spannableStr.setSpan(clickableSpanWithoutUnderline, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnProtocol.setText(spannableStr);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")),
                18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped span from flashing a background colour.
        btnProtocol.setHighlightColor(Color.TRANSPARENT);
        btnProtocol.setText(spannableStr);
    }

    @Override
    public void handleApplyResult(CommonResponse commonResponse) {

    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {

    }

    private void showProtocolDialog() {
        // The dialog is not cancelable, so the user must pick a button. The negative button closes
        // the whole login screen, and only the positive button stores the per-site acceptance
        // flag.
        CommonDialog dialog = new CommonDialog(this).builder();
        dialog.asProtocolDialog().setTitle("用户协议阅读提示")
                .setNegativeButton("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setPositiveButton("已阅读并同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefUtil.putBoolean(LoginByPhoneActivity.this, "showLoginText" + AppConfig.getMetaData("siteID"), true);
            }
        }).setCancelable(false);
        // The two listeners open the user agreement and the privacy policy in the web route.
        dialog.setProtocolMessage("已阅读并同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mains/url").withParcelable("web_bean",
                        new WebBean(3, null, AppConfigManager.getInstance().getUserAgreementUrl())).navigation();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mains/url").withParcelable("web_bean",
                        new WebBean(3, null, AppConfigManager.getInstance().getPrivacyPolicyUrl())).navigation();
            }
        });
        dialog.show();
    }

    /**
     * 第三方登录-授权
     *
     * @param platform
     */
    private void startThirdPartyAuth(SHARE_MEDIA platform) {
        // Remembered for handleThirdLoginResult, because the login result does not name the
        // platform.
        shareMedia = platform;
        UMShareConfig config = new UMShareConfig();
        // Requests authorisation when user info is fetched; getPlatformInfo then reports back
        // through umAuthListener.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, platform, umAuthListener);
        StatUtil.appClick("login");
        TyStaticUtil.appClick("login");
        if (platform == SHARE_MEDIA.WEIXIN) {
            loginTypeName = "微信";
        } else if (platform == SHARE_MEDIA.QQ) {
            loginTypeName = "QQ";
        } else if (platform == SHARE_MEDIA.SINA) {
            loginTypeName = "微博";
        }
        isThirdLogin = true;
    }

    /**
     * Receives the platform authorisation result. onComplete turns the returned map into a
     * ThirdLoginParams request to the presenter.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            Log.d(TAG, "成功了");
            String uid = map.get("uid");
            String openname = map.get("name");
            String gender = map.get("gender");
            int sex = 0;
            String iconurl = map.get("iconurl");
            String type = "";
            // Maps the platform to the server type code: "wx", "qq" or "wb". Any other platform
            // leaves it empty.
            if (platform == SHARE_MEDIA.WEIXIN) {
                type = "wx";
            } else if (platform == SHARE_MEDIA.QQ) {
                type = "qq";
            } else if (platform == SHARE_MEDIA.SINA) {
                type = "wb";
            }
            // Gender text "男" becomes 1 and "女" becomes 2; anything else, including a missing
            // value, stays 0.
            if ("男".equals(gender)) {
                sex = 1;
            } else if ("女".equals(gender)) {
                sex = 2;
            }
            // Keeps the uid for the bind-phone route opened in handleUserInfo, and caches the
            // profile in the userInfo field.
            thirdOpenId = uid;
            userInfo = new UserInfoBean();
            userInfo.setSex(sex);
            userInfo.setUsername(openname);
            userInfo.setHeadimg(iconurl);

            ThirdLoginParams loginParams = new ThirdLoginParams();
            loginParams.setHeadimg(iconurl);
            loginParams.setSex("" + sex);
            loginParams.setUsername(openname);
            loginParams.setOpenid(uid);
            loginParams.setType(type);
            loginParams.setDeviceToken(PushManager.getInstance().getClientid(mContext));
            loginParams.setSiteId(AppConfigManager.getInstance().getSiteConfig().getSiteId());
            // The phone is taken from the user currently held by UserManager, not from the input
            // field.
            loginParams.setPhone(UserManager.getInstance().getUserInfo().getPhone());
            // 三方登录
            presenter.loginByThirdParty(loginParams);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            // String.valueOf turns a null message into the text "null" for the log.
            Log.d(TAG, String.valueOf(throwable.getMessage()));
            ToastUtil.show("授权登录失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show(getString(R.string.string_cancel));
        }
    };
}
