/*
 * Changes the signed-in user's password. The current, new and confirm fields all report to one
 * text watcher, which enables the submit button only when both new-password fields have acceptable
 * lengths. Submitting runs local checks in a fixed order, then sends a ModifyPwdParams through the
 * presenter. On success a ModifyPwdEvent is posted and the screen closes; on error the server
 * message is shown and the form stays open.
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
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DigestUtil;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.common.utils.NumberFormatUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.ClearableEditText;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ModifyPwdEvent;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.presenter.user.ModifyPwdPresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyPwdWrappper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import org.greenrobot.eventbus.EventBus;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View,TextWatcher {

    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.et_user_pwd)
    ClearableEditText etUserPwd;
    @BindView(R2.id.new_pwd)
    ClearableEditText newPwd;
    @BindView(R2.id.confirm_new_pwd)
    ClearableEditText confirmNewPwd;
    @BindView(R2.id.btn_regist)
    Button btnRegister;
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_me_right_close);

        // All three fields share this activity as their watcher, so an edit in any of them
        // re-evaluates the button.
        etUserPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmNewPwd.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        this.presenter = (ModifyPwdPresenter) presenter;
    }

    @OnClick({R2.id.right_btn, R2.id.btn_regist})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.btn_regist) {
            submitPwdChange();
        }
    }

    private void submitSetPwd() {
        SetPwdParams param = new SetPwdParams();
        String pass = etUserPwd.getText().toString().trim();
        param.setPass(pass);
        presenter.setPwd(param);
    }

    private void submitPwdChange() {
        // The checks run in order, and the first one that fails shows its message and stops. For
        // example, old "abc123" with new "abc123" passes the empty checks but fails the
        // old-versus-new check.
        if (TextUtils.isEmpty(etUserPwd.getText())) {
            ToastUtil.show(getResources().getString(R.string.string_input_old_pass));
            return;
        }
        if (TextUtils.isEmpty(newPwd.getText()) || TextUtils.isEmpty(confirmNewPwd.getText())) {
            ToastUtil.show(getResources().getString(R.string.string_input_new_pass));
            return;
        }
        if (TextUtils.equals(etUserPwd.getText(), newPwd.getText()) || TextUtils.equals(etUserPwd.getText(), confirmNewPwd.getText())) {
            ToastUtil.show(getResources().getString(R.string.can_not_equals_old_pass));
            return;
        }
        if (!TextUtils.equals(newPwd.getText(), confirmNewPwd.getText())) {
            ToastUtil.show(getResources().getString(R.string.pass_not_equals));
            return;
        }
        // Only the confirm field is checked for digits and letters, because the step above has
        // already shown it equals the new field.
        if (!NumberFormatUtil.containsNumberAndLetter(confirmNewPwd.getText().toString())){
            ToastUtil.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }

        //请求接口
        ModifyPwdParams pwdParms = new ModifyPwdParams();
        pwdParms.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        pwdParms.setUserId(UserManager.getInstance().getUserInfo().getId());
        pwdParms.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        // Each password is sent in two forms: a digest of the trimmed text with a fixed suffix,
        // and an encrypted copy of the trimmed, lowercased text. Only the encrypted copy is
        // lowercased, so "Abc123" is digested as typed but encrypted as "abc123".
        pwdParms.setReOldPass(DigestUtil.digest(etUserPwd.getText().toString().trim() + "YOUR_PASSWORD_SALT"));
        pwdParms.setReNewPass(DigestUtil.digest(newPwd.getText().toString().trim() + "YOUR_PASSWORD_SALT"));
        pwdParms.setNewPass(EncryptUtil.encrypt(newPwd.getText().toString().trim().toLowerCase()));
        pwdParms.setOldPass(EncryptUtil.encrypt(etUserPwd.getText().toString().trim().toLowerCase()));
        presenter.modifyPwd(pwdParms);
    }


    @Override
    public void handleModifyPwdResult(CommonResponse resp) {
        ToastUtil.show(resp.msg);
        // Posting this event makes subscribers such as the profile screen clear the session and
        // send the user to sign in again.
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleSetPwd(CommonResponse resp) {
        ToastUtil.show(resp.msg);
        finish();
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> cls, int code, String msg) {
        // The form keeps its contents, so the user can correct it and resubmit.
        ToastUtil.show(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Lengths are checked after trimming. The new field must be 6–14 characters and the
        // confirm field 6–20; the current password's length is not checked here. For example, a
        // new password of 5 characters disables the button and greys it out.
        String pwd = etUserPwd.getText().toString().trim();
        String retNewPawd = newPwd.getText().toString().trim();
        String retPawdAgain = confirmNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(retNewPawd) || retNewPawd.length() < 6 || retNewPawd.length() > 14
                || TextUtils.isEmpty(retPawdAgain) || retPawdAgain.length() < 6|| retPawdAgain.length() > 20) {
            btnRegister.setEnabled(false);

            ((GradientDrawable)btnRegister.getBackground()).setColor(getResources().getColor(R.color.color_99));
            return;
        }
        btnRegister.setEnabled(true);

        ((GradientDrawable)btnRegister.getBackground()).setColor(ColorUtils.parseColor(
                AppConfigManager.getInstance().getConfig().getStyle().getPersonal().getOtherBtn()));

    }
}
