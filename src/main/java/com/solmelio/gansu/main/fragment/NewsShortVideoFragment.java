/*
 * Hosts a list fragment obtained from ARouter at "/news/fragment/NewsFragment" and feeds it a
 * ChannelBean rebuilt from the three string arguments. The host view is a FrameLayout built in
 * code. Its id is generated once and kept in the arguments, so a recreated view gets the same id
 * and the child fragment manager finds its container again.
 */
package com.solmelio.gansu.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.response.ChannelBean;

/**
 * A short-video channel: the channel's list, whose videos open in the video pages.
 */
@Route(path = "/mains/shortVideoFragment")
public class NewsShortVideoFragment extends BaseFragment {
    public static NewsShortVideoFragment newInstance(String name, String id, String jsonPath) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("id", id);
        args.putString("jsonPath", jsonPath);
        NewsShortVideoFragment fragment = new NewsShortVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getContext());
        // The arguments bundle survives recreation of the fragment, so the stored id stays stable.
        // getArguments() is only set when the fragment is built through newInstance.
        int containerId = getArguments().getInt("containerId", View.NO_ID);
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
            getArguments().putInt("containerId", containerId);
        }
        view.setId(containerId);
        ChannelBean channel = new ChannelBean();
        channel.setName(getArguments().getString("name"));
        channel.setId(getArguments().getString("id"));
        channel.setJsonPath(getArguments().getString("jsonPath"));
        Fragment list = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                .withParcelable("channel", channel).navigation();
        // When no fragment comes back from navigation(), the frame stays empty.
        if (list != null) {
            // replace rather than add, so a repeated onCreateView does not stack a second list in
            // the same container.
            getChildFragmentManager().beginTransaction().replace(view.getId(), list).commit();
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
