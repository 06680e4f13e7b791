/*
 * Shows a list of reporters as rows, each with a name, an avatar and a background tinted from the
 * avatar. onBindViewHolder fills the row, and for a non-empty image address loads the avatar
 * twice: once into the icon and once through a target. That target turns the image into a Bitmap
 * and extracts a muted color off the main thread with Palette. The holder's boundBean lets that
 * late callback drop its result when the row has since been rebound. addList either swaps in a new
 * list or appends to the current one, and row clicks pass the bound bean to the registered
 * listener.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmelio.gansu.common.utils.BitmapUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.model.response.subscribe.ReporterArrBean;

import java.util.List;

public class NewsReportRecyclerAdapter extends RecyclerView.Adapter<NewsReportRecyclerAdapter.ViewHolder> {

    private List<ReporterArrBean> mReporterArrBeans;
    private OnItemChildClickListener listener;
    private Context mContext;
    private ViewHolder mHolder;

    public NewsReportRecyclerAdapter(Context context, List<ReporterArrBean> reporterArrBeans) {
        mReporterArrBeans = reporterArrBeans;
        mContext = context;
    }

    /**
     * 列表数据更新
     * @param isRefresh   true: 更新数据  false：添加数据到集合
     * @param reporterArrBeans
     */
    public void addList(boolean isRefresh, List<ReporterArrBean> reporterArrBeans) {
        if (isRefresh) {
            // Refresh keeps the caller's list object itself, so a later append through addAll
            // changes that same caller-owned list.
            this.mReporterArrBeans = reporterArrBeans;
        } else
            this.mReporterArrBeans.addAll(reporterArrBeans);
        // Rebinds every visible row, whether the list was replaced or extended.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, from the constructor or from addList.
        return mReporterArrBeans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_report, parent, false);
        // Each new row gets this background right after inflation, before any binding.
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        mHolder = new ViewHolder(view);
        return mHolder;
    }

    public List<ReporterArrBean> getReporterArrBeans() {
        return mReporterArrBeans;
    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReporterArrBean reporterArrBean = mReporterArrBeans.get(position);
        // Recording the bean on the holder is what the Palette callback below compares against,
        // since a recycled holder may be rebound before that callback fires.
        holder.boundBean = reporterArrBean;
        // The listener field is read at click time, so calling setListener after rows are bound
        // still takes effect.
        holder.contentView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onContentClick(reporterArrBean);
            }
        });
        holder.tv_name.setText(reporterArrBean.getReporterName());
        if (!TextUtils.isEmpty(reporterArrBean.getReporterHeadImg())) {
            ImageLoader2.loadImage(3, mContext, holder.icon, reporterArrBean.getReporterHeadImg());
            if (!TextUtils.isEmpty(reporterArrBean.getReporterHeadImg())) {

                ImageLoader2.loadImageWithTarget(6, mContext, holder.icon_bg, reporterArrBean.getReporterHeadImg(), new SimpleTarget<Object>() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
                        // The loaded resource is cast to Drawable, so this target relies on the
                        // loader delivering a Drawable.
                        Bitmap bitmap = BitmapUtils.
                                getInstance().drawableToBitmap((Drawable) resource);
                        if (null != bitmap) {
                            // 用头像提取的颜色作为背景色
                            Palette.generateAsync(bitmap, new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {
                                    // Identity check: if the row scrolled away and this holder now
                                    // shows another reporter, the stale color is discarded rather
                                    // than painted over the new row.
                                    if (holder.boundBean != reporterArrBean) {
                                        return;
                                    }
                                    // Falls back to opaque white when the palette has no muted
                                    // swatch.
                                    int mutedColor = palette.getMutedColor(0xffffffff);
                                    holder.icon_bg.setBackgroundColor(mutedColor);
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Both views are reset explicitly so a recycled holder does not keep the previous
            // reporter's avatar or tint.
            holder.icon_bg.setBackgroundResource(R.color.white);
            holder.icon.setImageResource(R.drawable.ic_report);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        ImageView icon_bg;
        TextView tv_name;
        RelativeLayout rl_bg;
        View contentView;
        ReporterArrBean boundBean;

        public ViewHolder(View view) {
            super(view);
            contentView = view;
            icon = (ImageView) view.findViewById(R.id.img_icon);
            icon_bg = (ImageView) view.findViewById(R.id.icon_bg);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            rl_bg = (RelativeLayout) view.findViewById(R.id.ll_root);
        }
    }

    public interface OnItemChildClickListener {
        void onContentClick(ReporterArrBean relatedNews);
    }
}
