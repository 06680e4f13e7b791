/*
 * Binds one DirectoryTree.Item per tree row. It sets the name, marks the row selected when the
 * item is the static selectedItem, indents it by depth, and shows the arrow only on nodes with
 * children.
 */
package com.solmelio.module_information.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.module_information.R;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

/** A tree row: the entry's name, indented by its depth, the marked entry shown selected, and an arrow for open entries. */
public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {
    /**
     * Static, so one selection is shared by every binder. bindView compares by reference, and a
     * change shows only after rows are bound again.
     */
    public static DirectoryTree.Item selectedItem;

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The cast requires every node's content to be a DirectoryTree.Item.
        DirectoryTree.Item item = (DirectoryTree.Item) node.getContent();
        holder.name.setText(item.getName());
        holder.name.setSelected(item == selectedItem);
        // 40 pixels per level, e.g. depth 2 gives 80 at the start edge; the other paddings are
        // reset to 0.
        holder.itemView.setPaddingRelative(node.getHeight() * 40, 0, 0, 0);
        // INVISIBLE rather than GONE keeps the arrow's space on leaves, so names stay aligned.
        holder.ivArrow.setVisibility(node.isLeaf() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_directory;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView ivArrow;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_directory_name);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }
    }
}
