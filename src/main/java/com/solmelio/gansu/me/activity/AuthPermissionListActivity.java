/*
 * Lets the user pick service permissions for an institution application and submit them. initData
 * reads ApplyMediaParams from the intent and seeds the selection from its serviceAuthority. It
 * then hosts a permission-list fragment that reports each change back through serviceItemSelect,
 * which keeps the serviceAuthority field and the submit button's state and color in step. On
 * submit, the selection is written into the params and sent as a new application when the params
 * have no media id, or as a modification otherwise. Either success shows a guide popup after a
 * delay, and that popup's button opens the apply screen and closes this one.
 */
package com.solmelio.gansu.me.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.logic.user.ApplyMediaLogic;
import com.solmelio.gansu.dao.logic.user.ModifyApplyMediaLogic;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.dao.presenter.user.RegisterMediaPresenter;
import com.solmelio.gansu.dao.wrapper.user.RegisterMediaWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.fragment.AuthPermissionListFragment;
import com.solmelio.gansu.me.widget.GuidePopupWindow;

/**
 * 选择机构权限
 */
@Route(path = "/mc/activity/AuthPermissionListActivity")
public class AuthPermissionListActivity extends BaseActivity<RegisterMediaPresenter>
        implements AuthPermissionListFragment.ServiceItemListener, RegisterMediaWrapper.View {


    @BindView(R2.id.left_btn)
    ImageButton left_btn;

    @BindView(R2.id.tv_top)
    TextView tv_top;

    @BindView(R2.id.tv_submit)
    TextView tv_submit;

    @BindView(R2.id.title_tv)
    TextView title_tv;

    /**
     * Current selection as a comma-separated string. It starts from the value carried in the
     * params, is replaced on every serviceItemSelect call, and is copied into the params only when
     * submit is pressed.
     */
    private String serviceAuthority;

    /**
     * Application data received through the intent under MEDIA_PARAMS_KEY; whether its media id is
     * empty decides between the register and modify requests.
     */
    private ApplyMediaParams mediaParams;

    /**
     * Built in initData before any request can be sent, so it already exists by the time
     * handleApplyMedia or handleChangeMedia shows it.
     */
    private GuidePopupWindow guidePopup;

    /**
     * apply机构数据参数的key
     */
    private static final String MEDIA_PARAMS_KEY = "ApplyMediaParams";

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_permission_list;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_permission_list_power));
        onPage(true);
        // The listener reads the guidePopup field when it is clicked, by which time the assignment
        // has completed, so it can dismiss the same popup it belongs to.
        guidePopup = new GuidePopupWindow(activity, v -> {
            ARouter.getInstance().build("/me/ApplyActivity").navigation();
            finish();
            guidePopup.dismiss();
        });
        if (getIntent() != null) {
            mediaParams = getIntent().getParcelableExtra(MEDIA_PARAMS_KEY);
            serviceAuthority = mediaParams.getServiceAuthority();
        }
        // Mirrors serviceItemSelect: an empty preset authority leaves submit disabled and grey
        // (login_btn_unselect), while any preset value enables it with color_theme_two.
        if (TextUtils.isEmpty(mediaParams.getServiceAuthority())) {
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            // The cast requires the layout to give tv_submit a GradientDrawable background; any
            // other drawable type would throw ClassCastException here and in serviceItemSelect.
            GradientDrawable drawable = (GradientDrawable) tv_submit.getBackground();
            drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            GradientDrawable drawable = (GradientDrawable) tv_submit.getBackground();
            drawable.setColor(getResources().getColor(R.color.color_theme_two));
        }

        // The fragment receives the preset selection under the key "serviceAuthority". Registering
        // this activity as its observer is what routes later picks into serviceItemSelect.
        Bundle bundle = new Bundle();
        bundle.putString("serviceAuthority", serviceAuthority);
        AuthPermissionListFragment fragment = (AuthPermissionListFragment) ARouter.getInstance()
                .build("/mc/activity/AuthPermissionListFragment")
                .with(bundle)
                .navigation();
        fragment.setDataObserver(this);
        addFragment(R.id.fl_container, fragment);
    }


    private void onPage(boolean status) {
        onPageInOut("申请权限页", status);
    }

    @OnClick({R2.id.left_btn, R2.id.tv_submit})
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_submit == id) { //提交或者确定
            if (mediaParams == null) {
                return;
            }
            // A submit is sent only when the selection holds more than one character. A trailing
            // separator is removed: for "a,b," the value sent is "a,b".
            if (!TextUtils.isEmpty(serviceAuthority) && serviceAuthority.length() != 1) {
                LoadingDialog.showDialogForLoading(activity);
                // 去掉末尾的分隔符
                String authority = serviceAuthority.endsWith(",")
                        ? serviceAuthority.substring(0, serviceAuthority.length() - 1) : serviceAuthority;
                mediaParams.setServiceAuthority(authority);
                if (TextUtils.isEmpty(mediaParams.getMediaId())) { //注册
                    presenter.requestApplyMedia(mediaParams);
                } else { //修改
                    presenter.requestChangeMedia(mediaParams);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPage(false);
    }

    @Override
    public void serviceItemSelect(String serviceCode) {
        serviceAuthority = serviceCode;
        if (!TextUtils.isEmpty(serviceCode)) {
            tv_submit.setEnabled(true);
            tv_submit.setSelected(true);
            GradientDrawable drawable = (GradientDrawable) tv_submit.getBackground();
            drawable.setColor(getResources().getColor(R.color.color_theme_two));
        } else {
            tv_submit.setEnabled(false);
            tv_submit.setSelected(false);
            GradientDrawable drawable = (GradientDrawable) tv_submit.getBackground();
            drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    @Override
    public void setPresenter(RegisterMediaWrapper.Presenter presenter) {
        this.presenter = (RegisterMediaPresenter) presenter;
    }

    @Override
    public void handleApplyMedia(CommonResponse response) {
        LoadingDialog.cancelDialogForLoading();
        // Both success paths close the loading dialog and show the guide popup 500 ms later,
        // posted through a new Handler created on the main thread.
        new Handler().postDelayed(() -> guidePopup.show(), 500);
    }

    @Override
    public void handleChangeMedia(CommonResponse response) {
        LoadingDialog.cancelDialogForLoading();
        new Handler().postDelayed(() -> guidePopup.show(), 500);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clz, int code, String msg) {
        // Only failures from the apply and modify requests close the loading dialog and show the
        // server message; errors reported for any other logic class are ignored here.
        if (TextUtils.equals(ApplyMediaLogic.class.getName(), clz.getName())
                || TextUtils.equals(ModifyApplyMediaLogic.class.getName(), clz.getName())) {
            LoadingDialog.cancelDialogForLoading();
            ToastUtil.show(msg);
        }
    }

    @Override
    public void loadSuccess() {
        // Once the list has loaded, the header text and submit button are shown; loadDataError
        // hides both, so they are never visible over a list that failed to load.
        tv_top.setVisibility(View.VISIBLE);
        SkinTypeUtils.setTextLeft(this,tv_top);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void loadDataError() {
        tv_top.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
    }
}
