/*
 * Shows one media account by its id, which ARouter injects from the route extras. One request
 * fetches its head picture, name, follow state and content list, and the follow button sends a
 * follow or unfollow request. Both requests go through request(), which sends a parcelable
 * parameter object together with a logic class name via BaseHttpLogic and handles the reply by its
 * runtime type. A MediaInfoResult fills the whole screen; any other successful reply is taken as
 * the answer to a follow toggle. Tapping a content row opens its detail page through ARouterUtils.
 */
package com.solmelio.gansu.subscribe.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.core.adapter.NewsRelatedContentAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaInfoLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaInfoParams;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoResult;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;

/** A media account's home: its picture and name, following it, and its contents to open. */
@Route(path = "/subscribe/MediaDetailActivity")
public class MediaDetailActivity extends BaseActivity {
    /**
     * Filled from the route extra named mediaId by the inject call in initData; it is null until
     * then.
     */
    @Autowired
    String mediaId;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.follow_btn)
    FollowButton followBtn;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private NewsRelatedContentAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_media_detail;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Must run before mediaId is read below, or the info request would carry a null id.
        ARouter.getInstance().inject(this);
        adapter = new NewsRelatedContentAdapter(this);
        adapter.setOnItemClickListener((position, item) -> ARouterUtils.startDetailActivity((NewsItemBean) item));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        MediaInfoParams params = new MediaInfoParams();
        params.setMediaId(mediaId);
        params.setUserId(UserManager.getInstance().getUserId());
        // The user id goes along with the media id, and the reply's subscribe flag then sets the
        // follow button.
        request(params, MediaInfoLogic.class);
    }

    @OnClick({R2.id.left_btn, R2.id.follow_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (!ARouterUtils.isLogin()) {
            FollowMediaParams params = new FollowMediaParams();
            params.setMediaId(mediaId);
            params.setUserId(UserManager.getInstance().getUserId());
            // A selected button sends DelFollowMediaLogic and an unselected one sends
            // FollowMediaLogic, with the same media and user ids.
            request(params, followBtn.isSelected() ? DelFollowMediaLogic.class : FollowMediaLogic.class);
        }
    }

    private void request(Parcelable params, Class<? extends BaseHttpLogic> logic) {
        Bundle request = new Bundle();
        request.putParcelable("logic_param_key", params);
        request.putString("request_logic", logic.getName());
        BaseHttpLogic.start(this, request, reply -> {
            BaseResponse response = reply.getParcelable("ret");
            // A failure of either request only shows the server message, and the screen and button
            // keep their current state.
            if (!response._success) {
                ToastUtil.show(response._response);
            } else if (response instanceof MediaInfoResult) {
                MediaInfoResult info = (MediaInfoResult) response;
                // The same circle drawable serves as both the placeholder and the error image for
                // the head picture.
                ImageLoader2.loadImageWithPlaceholder(3, this, ivHead, info.getMediaHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                tvName.setText(info.getMediaName());
                // Only a value of 1 counts as followed; any other value shows the account as not
                // followed.
                followBtn.setFollowed(info.getIsSubScribe() == 1);
                // Passes true to the adapter along with the info's content list each time the info
                // loads.
                adapter.addList(true, info.getList());
            } else {
                // Reads the logic name back from the reply bundle: after a successful follow the
                // button shows followed, and after a successful unfollow it shows not followed. If
                // the reply lacks the key, equals receives null and the button shows not followed.
                followBtn.setFollowed(FollowMediaLogic.class.getName().equals(reply.getString("request_logic")));
            }
        });
    }
}
