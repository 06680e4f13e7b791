/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and bound phone, plus
 * entries for password change, sign-out and account deletion. Each resume reloads the profile bean
 * from UserManager into the shared userInfo field. Edits change that bean in place and send it
 * whole through the presenter. The presenter's success callback then stores the bean and
 * broadcasts change events, while its error callback rolls the edited fields back. The avatar goes
 * from the gallery picker to UCrop to upload through onActivityResult, and account deletion and
 * device unbinding use HttpUtil directly with one shared callback that tells them apart by request
 * id.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.BottomChooseImageDialog;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.events.ModifyPhoneEvent;
import com.solmelio.gansu.dao.model.events.ModifyPwdEvent;
import com.solmelio.gansu.dao.model.events.ModifyUserInfoEvent;
import com.solmelio.gansu.dao.model.params.user.LogoutParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.config.PersonalFont;
import com.solmelio.gansu.dao.model.response.main.MsgCounts;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.user.ModifyUserInfoPresenter;
import com.solmelio.gansu.dao.wrapper.user.ModifyUserInfoWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.widget.NicknameDialog;
import com.xp.mydialog.MyAlertDialog;
import com.yalantis.ucrop.UCrop;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View {
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.my_head)
    ImageView my_head;
    @BindView(R2.id.user_nick)
    TextView userNick;
    @BindView(R2.id.tv_sex)
    TextView tv_sex;
    @BindView(R2.id.tv_bind)
    TextView tv_bind;
    @BindView(R2.id.modify_pwd)
    TextView modify_pwd;
    @BindView(R2.id.btn_logout)
    Button btn_logout;
    @BindView(R2.id.rl_modify_off)
    RelativeLayout rlModifyOff;
    @BindView(R2.id.title_tv)
    TextView titleTv;

    @BindView(R2.id.line_bottom)
    View lineBottom;

    private BottomChooseImageDialog sexDialog;
    private UserInfoBean userInfo;
    private NicknameDialog nickPopup;
    // Values to put back if the server rejects a pending profile edit.
    private Integer sexBeforeEdit;
    /**
     * Only meaningful while nickEdited is true. A flag marks the pending nickname edit instead of
     * a null check, so a null original name can still be restored.
     */
    private String nickBeforeEdit;
    /**
     * Set on the first nickname change that has no server answer yet. Cleared by both
     * handleModifyUserInfoResult and handleError.
     */
    private boolean nickEdited;

    /**
     * Indexed by the gender dialog's button index, and that same index is stored as the sex code.
     * So 0, 1 and 2 pick both the label shown and the value sent.
     */
    private static final String[] genderNames = {
            "保密",
            "男",
            "女"
    };
    // id 0: 解绑设备回调；id 1: 注销账号回调
    private StringCallback unbindCallback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Request id 1 (account deletion) gets its own failure message; any other id gets the
            // generic network message.
            ToastUtil.show(id == 1 ? "注销账号失败，请稍后重试" : "网络异常，请稍后重试");
        }

        @Override
        public void onResponse(String response, int id) {
            // Id 0 comes from unbindDevice and id 1 from the deletion confirm dialog. Any other id
            // is ignored.
            switch (id) {
                case 0:
                    CommonResponse response1 = JSON.parseObject(response, CommonResponse.class);
                    if (response1._success) {
                        // After a successful unbind, posts a MsgCounts with count 0, so its
                        // subscribers receive a zero count.
                        MsgCounts bean = new MsgCounts();
                        bean.setCount(0);
                        EventBus.getDefault().post(bean);
                    }
                    break;
                case 1:
                    boolean _success = JSON.parseObject(response, CommonResponse.class)._success;
                    if (_success) {
                        // A successful deletion continues into the regular logout request, so
                        // local session cleanup happens in handleLogoutResult.
                        logout();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_info;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Paired with onPage(false) in onDestroy, so the page-in and page-out stat calls bracket
        // this screen's lifetime.
        onPage(true);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initToolbar();

        // Captures the original nickname only on the first edit of a pending run. If the user
        // renames twice before the server answers, an error still restores the name from before
        // both edits.
        nickPopup = new NicknameDialog(mContext, nickname -> {
            if (!nickEdited) {
                nickBeforeEdit = userInfo.getUsername();
                nickEdited = true;
            }
            userNick.setText(nickname);
            userInfo.setUsername(nickname);
            // Sends the whole bean, so a pending gender change goes out together with the new
            // nickname.
            submitUserInfo();
            nickPopup.dismiss();
        });
        nickPopup.setAdjustInputMethod(true, 1);
    }

    private void initToolbar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_modify_info);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_me_close_left);
        updateLogoutButtonColor();
        
        // The serif title font is loaded from the APK assets only when the app config enables it.
        if (AppConfig.isSpecialFontEnabled()) {
            titleTv.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "SourceHanSerifCN-Heavy.otf"));
        }
    }

    private void onPage(boolean start) {
        onPageInOut("个人信息", start);
    }

    /**
     * Request id 0 routes the response to the unbind branch of unbindCallback. The user id is read
     * from UserManager at call time, so this must run before the session is cleared.
     */
    private void unbindDevice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("siteId", AppConfigManager.getInstance().getConfig().getSiteId());
        HttpUtil.instance.post("https://www.app.example/memberapi/api/member/unbindUserDevice", params,
                unbindCallback, 0, "2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a phone number or avatar changed on another screen shows up
        // when the user comes back.
        showUserInfo();
    }

    private void showUserInfo() {
        // Replaces the working bean with the manager's current one, and all later edits change
        // this object. An empty head image or phone leaves the view's previous image or text in
        // place.
        userInfo = UserManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            ImageLoader2.load(3, this, my_head,
                    userInfo.getHeadimg());
        }
        userNick.setText(userInfo.getUsername());
        tv_sex.setText(userInfo.getSexStr());
        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            tv_bind.setText(userInfo.getPhone());
        }
    }

    private void submitUserInfo() {
        // The presenter answers through handleModifyUserInfoResult or handleError. Those are where
        // pending edits are committed or rolled back.
        presenter.modifyUserInfo(userInfo.convert2ModifyUserInfo());
    }

    @OnClick({R2.id.left_btn, R2.id.rl_head, R2.id.rl_nick, R2.id.rl_sex, R2.id.rl_bind, R2.id.rl_modify_pwd,
            R2.id.btn_logout, R2.id.rl_modify_off})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Runtime ids are compared with R.id in an if/else chain, while @OnClick needs the R2
        // constants. In a library module R.id values are not compile-time constants, so a switch
        // cannot use them.
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (id == R.id.rl_head) {
            //修改头像
            pickAvatar();
        } else if (id == R.id.rl_nick) {
            //修改昵称
            nickPopup.showPopupWindow();
        } else if (id == R.id.rl_sex) {
            showSexDialog();
        } else if (id == R.id.rl_bind) {
            // Passes true when no phone is bound yet, so the next screen knows whether there is an
            // existing number.
            BindOrModifyPhoneActivity.startAction(this, TextUtils.isEmpty(userInfo.getPhone()));
        } else if (id == R.id.rl_modify_pwd) {
            //修改密码
            ModifyPwdActivity.startAction(this);
        } else if (id == R.id.btn_logout) {
            // Sends the sign-out request, then records the logout click and clears the user id in
            // both stat helpers. The session itself is only cleared later, when the presenter
            // reports back.
            logout();
            StatUtil.appClick("logout");
            StatUtil.cleanUserId();
            TyStaticUtil.appClick("logout");
        } else if (id == R.id.rl_modify_off) {
            // Deletion never starts from the click itself; it goes through the confirm dialog.
            showLogoutConfirmDialog();
        }
    }

    /**
     * 调取相册
     */
    private void pickAvatar() {
        // The request code must match the case in onActivityResult. Cropping is off here because
        // UCrop crops afterwards.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .cropWH(200, 200)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .isDragFrame(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .recordVideoSecond(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The result arrives in handleLogoutResult, whichever path started it: the sign-out button or
     * a successful deletion.
     */
    private void logout() {
        LogoutParams logoutParams = new LogoutParams();
        logoutParams.setUserId(UserManager.getInstance().getUserId());
        logoutParams.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        presenter.logout(logoutParams);
    }

    @Override
    public void handleLogoutResult(CommonResponse resp) {
        // Unbinding runs first because unbindDevice reads the user id from UserManager, and the
        // next line clears that user info. After that a LoginSuccessEvent with null is broadcast
        // and the screen closes.
        unbindDevice();
        UserManager.getInstance().setUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        finish();
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse resp) {
        // Clearing the rollback markers commits the pending edits, so a later, unrelated error
        // will not undo values the server has already accepted.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.show("修改成功");
        sexBeforeEdit = null;
        nickEdited = false;
        UserManager.getInstance().setUserInfo(userInfo);
        setCallback(userInfo);
        EventBus.getDefault().post(new ModifyUserInfoEvent());
    }

    /**
     * 回传用户信息
     */
    public void setCallback(UserInfoBean userinfo) {
        // Empty username and id are sent as empty strings, and an empty head image is replaced by
        // a fixed literal. The callback therefore always receives non-empty-checked values.
        String username = userinfo.getUsername();
        String headpic = userinfo.getHeadimg();
        String id = userinfo.getId();
        CallBackUtils.doCallBackMethod(
                TextUtils.isEmpty(username) ? "" : username,
                TextUtils.isEmpty(headpic) ? "headpicpath" : headpic,
                TextUtils.isEmpty(id) ? "" : id);
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult result) {
        LoadingDialog.cancelDialogForLoading();
        // The new URL is shown at once, written into the bean and stored in UserManager. Both
        // ModifyUserInfoEvent and a null LoginSuccessEvent are posted so other screens refresh.
        ImageLoader2.load(3, mContext, my_head, result.getUrl());
        userInfo.setHeadimg(result.getUrl());
        UserManager.getInstance().setUserInfo(userInfo);
        setCallback(userInfo);
        EventBus.getDefault().post(new ModifyUserInfoEvent());

        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent(null);
        EventBus.getDefault().post(loginSuccessEvent);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> cls, int code, String msg) {
        // Runs for any failed request reported to this view. Whatever gender or nickname edit is
        // still pending is put back into both the bean and its label. Example: sex was 1, the user
        // picked 2, the server failed, so the bean and label return to 1.
        LoadingDialog.cancelDialogForLoading();
        if (sexBeforeEdit != null) {
            userInfo.setSex(sexBeforeEdit);
            tv_sex.setText(userInfo.getSexStr());
            sexBeforeEdit = null;
        }
        if (nickEdited) {
            userInfo.setUsername(nickBeforeEdit);
            userNick.setText(nickBeforeEdit);
            nickEdited = false;
        }
        ToastUtil.show(msg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog that may still be open, so it does not outlive the activity.
        LoadingDialog.cancelDialogForLoading();
        EventBus.getDefault().unregister(this);
        onPage(false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Avatar flow: the gallery picker hands its first image to UCrop, then
        // REQUEST_CROP uploads the cropped file. Any other result code does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // Only the first selection is used; the picker is limited to one image, and an
                    // empty list does nothing.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        final int type = selectList.get(0).getMimeType();
                        if (type == PictureMimeType.ofImage()) {
                            // The crop output goes to the public Pictures directory, named after
                            // the current time in milliseconds plus ".jpg". The directory is
                            // created if it is missing.
                            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            if (!root.exists()) {
                                root.mkdirs();
                            }
                            Uri destinationUri = Uri.fromFile(new File(root, System.currentTimeMillis() + ".jpg"));
                            String path = selectList.get(0).getPath();
                            Uri sourceUri = Uri.fromFile(new File(path));
                            UCrop uCrop = UCrop.of(sourceUri, destinationUri);
                            UCrop.Options options = new UCrop.Options();
                            options.setAllowedGestures(1, 1, 1);
                            options.setHideBottomControls(true);
                            options.setToolbarColor(ContextCompat.getColor(this, R.color.color_theme_one));
                            options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_theme_one));
                            options.setFreeStyleCropEnabled(false);
                            options.setShowCropGrid(true);
                            uCrop.withOptions(options);
                            // Forces a square crop. The free-style crop option is also turned off,
                            // so the user cannot change the ratio.
                            uCrop.withAspectRatio(1, 1);
                            uCrop.start(this);
                        }
                    }
                    break;

                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    uploadAvatar(resultUri.toString());
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            ToastUtil.show("图片裁剪失败");
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String mimePath) {
        String filePath = mimePath.substring(7, mimePath.length());
        final UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(filePath));
        // The file type is the text after the last dot, so "1.jpg" gives "jpg".
        params.setFileType(filePath.substring(filePath.lastIndexOf(".") + 1));
        params.setUserId(UserManager.getInstance().getUserInfo().getId());
        params.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        // The request is sent before the loading dialog appears. The dialog is cancelable, and
        // dismissing it stops the presenter.
        presenter.uploadHeadImg(params);
        LoadingDialog.showDialogForLoading(this, "正在上传头像...", true, new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (presenter != null) {
                    presenter.stop();
                }
            }
        });
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    /**
     * Non-cancelable, so only the two buttons close it. Confirming sends request id 1, which leads
     * to logout() on success.
     */
    private void showLogoutConfirmDialog() {
        MyAlertDialog dialog = new MyAlertDialog(this).builder();
        dialog.resetViews()
                .setTitle("注销账号确认提示")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setMessage("注销账号后将立刻删除此账号。您确定要注销本账号吗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, String> params = new HashMap<>();
                        // The id, phone and site are read at click time, so the user info must
                        // still be present.
                        params.put("userId", UserManager.getInstance().getUserId());
                        params.put("phone", UserManager.getInstance().getUserInfo().getPhone());
                        params.put("siteId", AppConfigManager.getInstance().getConfig().getSiteId());
                        // Request id 1 sends the answer to the deletion branch of unbindCallback.
                        HttpUtil.instance.post("https://www.app.example/memberapi/api/member/v2/logout", params,
                                unbindCallback, 1, "2");
                    }
                })
                .setCancelable(false);
        dialog.applyLayout();
        dialog.show();
    }

    @Subscribe
    public void onModifyPwd(ModifyPwdEvent pwdEvent) {
        // After a successful password change the session is cleared and the user must sign in
        // again by phone. This screen then closes.
        UserManager.getInstance().setUserInfo(null);
        LoginByPhoneActivity.startAction(this);
        finish();
    }

    @Subscribe
    public void onModifyPhoneNum(ModifyPhoneEvent event) {
        // Null events or events with an empty number are ignored. Otherwise the bean is stored and
        // the whole screen is redrawn.
        if (event != null && !TextUtils.isEmpty(event.getPhoneNum())) {
            userInfo.setPhone(event.getPhoneNum());
            UserManager.getInstance().setUserInfo(userInfo);
            showUserInfo();
        }
    }

    /**
     * 更新注销按钮颜色
     */
    private void updateLogoutButtonColor() {
        // The configured logout color applies only when a personal style with a non-empty value
        // exists; otherwise the built-in default is used. A festival skin overrides both with the
        // theme red. The button background must be a GradientDrawable for the cast below.
        PersonalFont personal = AppConfigManager.getInstance().getConfig().getStyle().getPersonal();
        // 未配置时使用默认颜色
        String logoutBtnColor = personal != null && !TextUtils.isEmpty(personal.getLogoutBtn())
                ? personal.getLogoutBtn() : "#f54d42";
        
        if (SkinTypeUtils.isFestival(this)) {
            ((GradientDrawable) btn_logout.getBackground())
                    .setColor(getResources().getColor(com.solmelio.gansu.core.R.color.color_theme_red));
        } else {
            ((GradientDrawable) btn_logout.getBackground()).setColor(ColorUtils.parseColor(logoutBtnColor));
        }
    }

    private void showSexDialog() {
        // Created once and reused. The listener reads userInfo when a button is clicked, so it
        // always sees the current bean.
        if (sexDialog == null) {
            sexDialog = new BottomChooseImageDialog(this);
            sexDialog.setCancelable(true);
            sexDialog.setCanceledOnTouchOutside(true);
            sexDialog.setBtnText(genderNames[0], genderNames[1], genderNames[2]);
            sexDialog.setActionBtnClickListener(new BottomChooseImageDialog.OnActionBtnClickListener() {
                @Override
                public void onBtnClick(int btnType) {
                    // Choosing the gender that is already set does nothing, so no request is sent.
                    // Only the first change in a pending run records the value to restore.
                    if (btnType != userInfo.getSex()) {
                        if (sexBeforeEdit == null) {
                            sexBeforeEdit = userInfo.getSex();
                        }
                        tv_sex.setText(genderNames[btnType]);
                        userInfo.setSex(btnType);
                        submitUserInfo();
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        if (!sexDialog.isShowing()) {
            sexDialog.show();
        }
    }

}
