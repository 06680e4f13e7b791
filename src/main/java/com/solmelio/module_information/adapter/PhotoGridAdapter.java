package com.solmelio.module_information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmelio.module_information.R;

import java.util.List;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

/**
 * Grid of picked photos followed by one "add" cell, with maxCount cells at most.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
    public static final int TYPE_ADD = 0x01;
    public static final int TYPE_PHOTO = 0x02;

    public static final int MAX_COUNT = 9;

    private LayoutInflater inflater;
    private List<String> photos;

    private Context context;
    private int maxCount = 0;

    public PhotoGridAdapter(Context context, List<String> photos,int maxCount) {
        this.photos = photos;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.maxCount = maxCount;

    }

    @Override
    public int getItemCount() {
        // One extra cell holds the add button. For example, with a limit of 9, 3 photos give 4 cells,
        // 8 give 9, and 9 or more give 9 with no add cell.
        int count = photos.size() + 1;
        if (count > maxCount) {
            count = maxCount;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The cell right after the last photo is the add cell. With maxCount or more photos the
        // count stops at maxCount, so only photos appear.
        if (position == photos.size() && position != maxCount) {
            return TYPE_ADD;
        }
        return TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The add cell has a fixed layout and needs no binding.
        if (getItemViewType(position) == TYPE_PHOTO) {
           // 加载图片
            if (AndroidLifecycleUtils.canLoadImage(holder.photoView.getContext())) {
                RequestOptions options = new RequestOptions();
                options.centerCrop().placeholder(R.drawable.placeholder_logo_big).error(R.drawable.placeholder_logo_big);
                Glide.with(context).load(photos.get(position)).apply(options).thumbnail(0.1f).into(holder.photoView);
            }
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // getItemViewType returns only these two types. Any other type would leave itemView null.
        switch (viewType) {
            case TYPE_PHOTO:
                itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
                break;
            case TYPE_ADD:
                itemView = inflater.inflate(R.layout.item_add, parent, false);
                break;
        }
        return new PhotoViewHolder(itemView);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private View selectedMask;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectedMask = itemView.findViewById(R.id.v_selected);
            // Hidden only when the layout contains the mask view.
            if (selectedMask != null) {
                selectedMask.setVisibility(View.GONE);
            }
        }
    }
}
