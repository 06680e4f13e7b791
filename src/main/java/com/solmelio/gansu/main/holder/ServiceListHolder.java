/*
 * Binds one service group as a four-column grid of its services inside the group row. Each bind
 * builds a fresh ServiceAdapter, wraps it in an LRecyclerViewAdapter and fills it with the group's
 * service list. Item taps open the service through in-app navigation and record a click statistic
 * tagged with the parent adapter's filter key. The group header, carrying the group name, is shown
 * only while the parent adapter is in select mode.
 */
package com.solmelio.gansu.main.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.solmelio.gansu.common.utils.ClickUtil;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.holder.RecyclerViewHolder;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.ServiceAdapter;
import com.solmelio.gansu.main.adapter.ServiceGroupAdapter;

public class ServiceListHolder extends RecyclerViewHolder<ServiceGroupAdapter, BaseViewHolder, ServiceGroupBean> {

    LRecyclerView recyclerView;

    ServiceAdapter adapter;

    /**
     * Per-holder flag, so the spacing decoration is added only on the first bind through this
     * holder object; decorations accumulate on a RecyclerView, and re-adding one on every bind
     * would stack the spacing.
     */
    boolean isFirst = true;

    public ServiceListHolder(ServiceGroupAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(BaseViewHolder holder, ServiceGroupBean bean, int position) {
        recyclerView = (LRecyclerView) holder.getView(R.id.recyclerview_comment);

        // A new layout manager is set on every bind, so the grid always has four columns
        // regardless of what an earlier bind left behind.
        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (isFirst) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 0, true));
            isFirst = false;
        }
        // Each bind replaces the previous adapter, so the grid only ever holds the services of the
        // bean just bound.
        adapter = new ServiceAdapter(holder.getContext());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((position1, data) -> {
            // Taps that ClickUtil reports as a fast click are ignored, so one quick double tap
            // does not start the same service twice.
            if (ClickUtil.isFastClick()) return;
            ServiceBean bean1 = (ServiceBean) data;
            ARouterUtils.startInnerActivity(bean1);
            // The statistic uses the parent adapter's current filter key and the tapped service's
            // name, read at tap time rather than at bind time.
            TyStaticUtil.serviceClick(getAdapter().getFilterKey(), bean1.getServicename());
        });
        adapter.addList(true, bean.getServiceList());
        // Outside select mode the header is hidden, and the group name is not written at all.
        if (!getAdapter().isSelectMode()) {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_name, bean.getGroupname());
        }

    }
}
