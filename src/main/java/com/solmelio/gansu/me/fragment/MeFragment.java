/*
 * Shows the signed-in user's name and head image, or a sign-in prompt with the default head, and
 * opens the screens of the user's own area. onCreateView binds the views, onResume fills them from
 * UserManager, and onDestroyView unbinds them. Each tap goes through onClick: a signed-out user
 * who taps the head or the points entry is sent to phone sign-in, and every other tap opens its
 * screen directly, either by startAction or through an ARouter route.
 */
package com.solmelio.gansu.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.constants.AppConstants;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.user.ApplyMediaParams;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.activity.HistoryActivity;
import com.solmelio.gansu.me.activity.LoginByPhoneActivity;
import com.solmelio.gansu.me.activity.ModifyInfoActivity;

/** 我的: the user (or a sign-in prompt) and the screens of the user's own area. */
@Route(path = "/me/meFragment")
public class MeFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so it is only usable
     * between those two calls.
     */
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    /**
     * Keeps the binding from onCreateView so onDestroyView can undo it.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding after inflating fills ivHead and tvName from rootView; onResume relies on them
        // being set.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /** The user may have signed in or out on another screen. */
    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume so a sign-in or sign-out made on another screen shows up here.
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        // getUsername is only called when isLogin() is true; a signed-out user sees the me_login
        // string instead.
        tvName.setText(UserManager.getInstance().isLogin() ? user.getUsername() : getString(R.string.me_login));
        // The head image is loaded only for a signed-in user with a non-empty URL; any other case,
        // including a signed-in user without a head image, falls back to icon_head.
        if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(user.getHeadimg())) {
            ImageLoader2.loadImage(3, mActivity, ivHead, user.getHeadimg());
        } else {
            ivHead.setImageResource(R.drawable.icon_head);
        }
    }

    @OnClick({R2.id.ll_head, R2.id.tv_history, R2.id.tv_integral, R2.id.tv_feedback, R2.id.tv_apply_media})
    public void onClick(View v) {
        int id = v.getId();
        // Only the head and the points entry need a signed-in user; history, feedback and media
        // application open even when signed out, because they skip this branch and reach their own
        // below.
        if (!UserManager.getInstance().isLogin() && (id == R.id.ll_head || id == R.id.tv_integral)) {
            LoginByPhoneActivity.startAction(mActivity);
        } else if (id == R.id.ll_head) {
            ModifyInfoActivity.startAction(mActivity);
        } else if (id == R.id.tv_history) {
            HistoryActivity.startAction(mActivity);
        } else if (id == R.id.tv_integral) {
            ARouter.getInstance().build(AppConstants.routeIntegralDetailActivity).navigation();
        } else if (id == R.id.tv_feedback) {
            ARouter.getInstance().build(AppConstants.routeFeedBackActivity).navigation();
        } else if (id == R.id.tv_apply_media) {
            // An empty media id applies for a new account, the user's own changes it.
            ApplyMediaParams params = new ApplyMediaParams();
            // The media id comes from UserManager and travels to the permission list inside the
            // parcelable under the key ApplyMediaParams.
            params.setMediaId(UserManager.getInstance().getMediaId());
            ARouter.getInstance().build(AppConstants.routeAuthPermissionListActivity)
                    .withParcelable("ApplyMediaParams", params).navigation();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, since the view hierarchy is gone while the
        // fragment instance may still live.
        unbinder.unbind();
    }
}
