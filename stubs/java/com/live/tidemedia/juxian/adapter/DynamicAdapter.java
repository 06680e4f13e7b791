package com.live.tidemedia.juxian.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.live.tidemedia.juxian.bean.DynamicBean;

import java.util.List;

// Stand-in for the Juxian SDK's news feed rows: each entry's text, pinned ones marked.
public class DynamicAdapter extends BaseAdapter {
    private final List<DynamicBean.ListBean.ResultBean> data;
    private final Activity activity;

    public DynamicAdapter(List<DynamicBean.ListBean.ResultBean> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        row.setPadding(24, 16, 24, 16);
        DynamicBean.ListBean.ResultBean item = data.get(position);
        row.setText((item.isTop() ? "[置顶] " : "") + (item.getContent() == null ? "" : item.getContent()));
        return row;
    }
}
