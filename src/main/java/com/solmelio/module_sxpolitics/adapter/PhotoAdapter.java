/*
 * Lists chosen photo strings, loaded with Glide, followed by an add cell. The add cell exists only
 * while the list is below MAX, and getItemCount and getItemViewType must keep that same rule.
 */
package com.solmelio.module_sxpolitics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmelio.module_sxpolitics.R;

import java.util.ArrayList;

/** The photos of a question, then an "add" cell while fewer than three are chosen. */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PHOTO = 2;
    private static final int MAX = 3;
    private final Context context;
    /**
     * The caller's list, read on every call; after the caller adds or removes a photo it must
     * notify so the add cell moves.
     */
    private final ArrayList<String> photos;

    public PhotoAdapter(Context context, ArrayList<String> photos, int type) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 photos, position 2 equals the size and is below 3, so it is the add cell; with 3
        // photos no position reaches 3, so every row is a photo.
        return position == photos.size() && position < MAX ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return photos.size() < MAX ? photos.size() + 1 : photos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The add cell has nothing to bind; only photo rows are filled in onBindViewHolder.
        int layout = viewType == TYPE_ADD ? R.layout.item_add : R.layout.__picker_item_photo;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            ImageView photo = holder.itemView.findViewById(R.id.iv_photo);
            Glide.with(context).load(photos.get(position)).into(photo);
            // The picker item layout's selection mark is hidden on every bind.
            holder.itemView.findViewById(R.id.v_selected).setVisibility(View.GONE);
        }
    }
}
