/*
 * Carries its group as a fastjson string in the arguments and parses it back in onCreateView. It
 * then shows the group through a ServiceGroupAdapter fed a one-element list, with the adapter's
 * filter key set to the group's name.
 */
package com.solmelio.gansu.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.ServiceGroupAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One tab of the services page: its group's services as a grid, counted under the group's name.
 */
public class ServiceContentFragment extends BaseFragment {
    public static ServiceContentFragment newInstance(ServiceGroupBean group, ArrayList<ServiceGroupBean> groups) {
        Bundle args = new Bundle();
        // Stored as JSON text rather than a Parcelable, so ServiceGroupBean has to survive a
        // fastjson write and read. Any field fastjson does not serialise is lost on the round
        // trip.
        args.putString("group", JSON.toJSONString(group));
        ServiceContentFragment fragment = new ServiceContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_service_content, container, false);
        // Requires the "group" argument written by newInstance.
        ServiceGroupBean group = JSON.parseObject(getArguments().getString("group"), ServiceGroupBean.class);
        ServiceGroupAdapter adapter = new ServiceGroupAdapter(getContext());
        adapter.setFilterKey(group.getGroupname());
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(adapter);
        // The adapter gets a list holding only this group, so it renders a single group.
        adapter.addList(true, Collections.singletonList(group));
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
