/*
 * Flattens live groups into one mixed row list: each MultLiveResult becomes a title row (type 0)
 * followed by its LiveStateBean rows (type 1). rebuild() recomputes the whole list from the groups
 * plus an optional preview group, and it runs whenever either of them changes. Tapping a live row
 * goes to ARouterUtils with the source "列表".
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.MultiItemRecyclerAdapter;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.response.live.LiveStateBean;
import com.solmelio.gansu.dao.model.response.live.MultLiveResult;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.holder.LiveGroupHolder;
import com.solmelio.gansu.news.holder.LiveHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The live home: each group's title over its lives, the paged group (type 4) last. A tapped live
 * opens its room or detail.
 */
public class LiveStickyAdapter extends MultiItemRecyclerAdapter<Object, BaseViewHolder> {
    /**
     * The base list; rebuild copies it, so the preview group is never added into this list itself.
     */
    private List<MultLiveResult> groups;
    /**
     * Held apart from groups so it can be replaced without touching them; it is always placed
     * after them.
     */
    private MultLiveResult previewGroup;

    public LiveStickyAdapter(Context context, List<MultLiveResult> groups) {
        super(context);
        this.groups = groups;
        addItemType(0, R.layout.item_live_group, LiveGroupHolder.class);
        addItemType(1, R.layout.item_live, LiveHolder.class);
        // Title rows are also passed to this listener but ignored; only LiveStateBean items
        // navigate.
        setOnItemClickListener((position, item) -> {
            if (item instanceof LiveStateBean) {
                ARouterUtils.startLiveOrDetailActivity(mContext, ((LiveStateBean) item).getData(), "列表");
            }
        });
        if (groups != null) {
            rebuild();
        }
    }

    public void setLiveGroups(List<MultLiveResult> groups) {
        this.groups = groups;
        // A new group list drops any earlier preview group; the caller has to add it again.
        previewGroup = null;
        rebuild();
    }

    public void addPreviewGroup(MultLiveResult group) {
        previewGroup = group;
        rebuild();
    }

    /**
     * Same as addPreviewGroup: the single preview slot is replaced, not appended to.
     */
    public void updatePreviewGroup(MultLiveResult group) {
        addPreviewGroup(group);
    }

    private void rebuild() {
        List<Object> rows = new ArrayList<>();
        List<MultLiveResult> shown = new ArrayList<>(groups);
        if (previewGroup != null) {
            shown.add(previewGroup);
        }
        for (MultLiveResult group : shown) {
            // Type 4 groups take their rows from getPreLiveList, all others from getLiveList. For
            // example, A with 2 lives, B with none and a preview P with 3 give the rows A, a1, a2,
            // P, p1, p2, p3.
            List<LiveStateBean> lives = group.getType() == 4 ? group.getPreLiveList() : group.getLiveList();
            // A group with a null or empty list is left out together with its title, so no heading
            // ever appears without rows beneath it.
            if (lives != null && !lives.isEmpty()) {
                rows.add(group);
                rows.addAll(lives);
            }
        }
        addList(true, rows);
    }

    @Override
    protected int getViewType(Object item) {
        // Anything that is not a group is a live row, which matches what rebuild puts in the list.
        return item instanceof MultLiveResult ? 0 : 1;
    }

    @Override
    protected String getItemKey(Object item) {
        return null;
    }
}
