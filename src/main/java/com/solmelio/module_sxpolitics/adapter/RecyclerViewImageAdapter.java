/*
 * Shows each UploadPicModel's small picture through Glide in ImageViews built in code, with no
 * layout file.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmelio.module_sxpolitics.UploadPicModel;

import java.util.List;

/** The pictures attached to a question, in a grid of squares. */
public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<UploadPicModel> data;

    public RecyclerViewImageAdapter(Context context, List<UploadPicModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The height is a third of the parent's width, e.g. a 900 px wide parent gives 300 px tall
        // cells; before the parent is laid out its width is 0 and the height falls back to wrap
        // content. The height is fixed when the holder is made, so recycled holders keep it.
        int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(data.get(position).getSmallPicUrl()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
