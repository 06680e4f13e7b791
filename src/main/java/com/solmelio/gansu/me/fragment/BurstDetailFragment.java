/*
 * Loads one entry by the id in its arguments and fills the bound views with its details. initData
 * creates and starts a BurstPresenter and asks for the detail. handleBurstDetail writes the title,
 * time, status and content, shows the video player only when a video URL exists and appends one
 * full-width image view per image. Errors show the message as a toast. The presenter is stopped
 * when the view is destroyed, matching its start in initData; handleMyBurst comes with the shared
 * view interface and does nothing here.
 */
package com.solmelio.gansu.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.response.burst.BurstBean;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.presenter.user.BurstPresenter;
import com.solmelio.gansu.dao.wrapper.user.BurstWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;

import butterknife.BindView;

/** One tip-off of the user: its text, state, pictures and video. */
public class BurstDetailFragment extends BasePresenterFragment implements BurstWrapper.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.video_player)
    PdmiVideoPlayer videoPlayer;
    @BindView(R2.id.ll_images)
    LinearLayout llImages;
    private BurstPresenter presenter;

    /**
     * The id travels under BURST_ID, the key initData reads.
     */
    public static BurstDetailFragment newInstance(String burstId) {
        Bundle args = new Bundle();
        args.putString("BURST_ID", burstId);
        BurstDetailFragment fragment = new BurstDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_burst_detail;
    }

    @Override
    protected void initData() {
        // The presenter is created here, not through setPresenter, whose body is empty;
        // onDestroyView calls stop on this field.
        presenter = new BurstPresenter(getContext(), this);
        presenter.start();
        BurstDetailParams params = new BurstDetailParams();
        params.setId(getArguments().getString("BURST_ID"));
        presenter.getBurstDetail(params);
    }

    @Override
    public void handleBurstDetail(BurstDetailResult result) {
        BurstBean burst = result.getData();
        tvTitle.setText(burst.getTitle());
        tvTime.setText(burst.getCreateTime());
        tvStatus.setText(burst.getStatusText());
        tvContent.setText(burst.getContent());
        // Without a video URL the player keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(burst.getVideoUrl())) {
            videoPlayer.setVisibility(android.view.View.VISIBLE);
            videoPlayer.setUp(burst.getVideoUrl(), true, burst.getTitle());
        }
        // A null image list counts as empty, so no views are added.
        for (String image : burst.getImages() == null ? new java.util.ArrayList<String>() : burst.getImages()) {
            ImageView view = new ImageView(getContext());
            view.setAdjustViewBounds(true);
            // Each image spans the full width and sets its own height; adjustViewBounds lets the
            // height follow the picture's proportions.
            llImages.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader2.load(0, getContext(), view, image);
        }
    }

    @Override
    public void handleMyBurst(MyBurstResult result) {
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void setPresenter(BurstWrapper.Presenter presenter) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
    }
}
