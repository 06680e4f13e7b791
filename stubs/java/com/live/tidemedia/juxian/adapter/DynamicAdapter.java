package com.live.tidemedia.juxian.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.live.tidemedia.juxian.bean.DynamicBean;
import com.live.tidemedia.juxian.ui.ImageViewPageActivity;

import java.util.List;

// Stand-in for the Juxian SDK's news feed rows: each entry's text, pinned ones marked, and its picture, which opens the viewer.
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
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView text = new TextView(activity);
        DynamicBean.ListBean.ResultBean item = data.get(position);
        text.setText((item.isTop() ? "[置顶] " : "") + (item.getContent() == null ? "" : item.getContent()));
        row.addView(text);
        if (item.getPic() != null) {
            ImageView pic = new ImageView(activity);
            Glide.with(activity).load(item.getPic()).into(pic);
            pic.setOnClickListener(v -> ImageViewPageActivity.start(activity, item.getPic()));
            row.addView(pic, new LinearLayout.LayoutParams(240, 160));
        }
        return row;
    }
}
