/*
 * A DialogPlus content holder that shows a directory tree in a RecyclerView, using TreeViewAdapter
 * with DirectoryNodeBinder. The caller fills the tree with initData (from root items) or initNodes
 * (from prebuilt nodes), then shows it with multipleDialog or builds it with
 * multipleDialogBuilder. Tapping a branch rotates its arrow. Tapping a leaf that is not last-level
 * tags the row, sets the static DirectoryNodeBinder.selectedItem and redraws. In an initData tree,
 * tapping a last-level leaf stores it as selectedNode and reports its id. addChildForums hangs new
 * items under selectedNode, so that node must be set first.
 */
package com.solmelio.module_information.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.luck.picture.lib.media.utils.AndroidUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.solmelio.module_information.R2;
import com.solmelio.module_information.widget.DirectoryNodeBinder;
import com.solmelio.module_information.widget.DirectoryTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class TreeViewHolder extends ViewHolder {
    @BindView(R2.id.tv)
    ImageView tv;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private TreeViewAdapter treeView;
    private TreeNode selectedNode;
    private OnSelectListener listener;

    public TreeViewHolder(View custView) {
        super(custView);
        ButterKnife.bind(this, custView);
    }

    public void multipleDialog(Context context) {
        // This shows the dialog right away with a top margin of 80 and makes it cancelable. The
        // click listener dismisses the dialog on any click it reports.
        DialogPlus.newDialog(context).setContentHolder(this).setMargin(0, 80, 0, 0).setExpanded(true, -1).setCancelable(true).setOnClickListener((dialog, view) -> dialog.dismiss()).create().show();
    }

    public DialogPlusBuilder multipleDialogBuilder(Context context) {
        // The builder is returned unshown, with a top margin of 100, so the caller can add its own
        // options before creating the dialog.
        return DialogPlus.newDialog(context).setContentHolder(this).setMargin(0, 100, 0, 0).setExpanded(true, -1);
    }

    public void initData(List<DirectoryTree.Item> roots) {
        // Each root item becomes a top-level node with no children yet.
        List<TreeNode> nodes = new ArrayList<>();
        //添加节点
        for (DirectoryTree.Item dataBean : roots) {
            TreeNode n = new TreeNode(dataBean);
            nodes.add(n);
        }
        //初始化recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        treeView = new TreeViewAdapter(nodes, Collections.singletonList(new DirectoryNodeBinder()));
        treeView.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder viewHolder) {
                if (!node.isLeaf()) {
                    //有子节点
                    onToggle(!node.isExpand(), viewHolder);
                } else {
                    //没有子节点
                    DirectoryTree.Item dataBean = (DirectoryTree.Item) node.getContent();
                    //判断当前节点是否显示到末级标志
                    if (dataBean.isLastLevel()) {
                        // Only this initData path records selectedNode and notifies the listener.
                        // Taps on an initNodes tree never reach here.
                        setNode(node);
                        if (listener != null) {
                            listener.onClick(dataBean.getId());
                        }
                    } else {
                        //添加子视图
                        viewHolder.itemView.setTag(true);
                        // The field is static, so every DirectoryNodeBinder sees the same selected
                        // item. The full notify rebinds the rows so the binder can redraw with it.
                        DirectoryNodeBinder.selectedItem = dataBean;
                        treeView.notifyDataSetChanged();
                    }
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder viewHolder) {
                DirectoryNodeBinder.ViewHolder directoryViewHolder = (DirectoryNodeBinder.ViewHolder) viewHolder;
                final ImageView ivArrow = directoryViewHolder.getIvArrow();
                // rotationBy is relative, so an expand followed by a collapse brings the arrow
                // back. For example, 0 goes to 180 and then back to 0.
                int rotateDegree = isExpand ? 180 : -180;
                ivArrow.animate().rotationBy(rotateDegree).start();
            }
        });
        // The divider is #E5E5E5 and 0.2dp thick, converted to pixels and truncated to an int.
        // setDrawLastItem(false) leaves no line under the final row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#E5E5E5"), (int) AndroidUtil.dip2px(recyclerView.getContext(), 0.2f));
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(treeView);
    }

    /**
     * This works like initData but takes ready-made nodes, keeping any children they already have.
     * A last-level leaf tap does nothing here.
     */
    public void initNodes(final List<TreeNode> nodes) {
        //初始化recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        treeView = new TreeViewAdapter(nodes, Collections.singletonList(new DirectoryNodeBinder()));
        treeView.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder viewHolder) {
                if (!node.isLeaf()) {
                    //有子节点
                    onToggle(!node.isExpand(), viewHolder);
                } else {
                    //没有子节点
                    DirectoryTree.Item dataBean = (DirectoryTree.Item) node.getContent();
                    //判断当前节点是否显示到末级标志
                    if (!dataBean.isLastLevel()) {
                        //添加子视图
                        viewHolder.itemView.setTag(true);
                        DirectoryNodeBinder.selectedItem = dataBean;
                        treeView.notifyDataSetChanged();
                    }
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder viewHolder) {
                DirectoryNodeBinder.ViewHolder directoryViewHolder = (DirectoryNodeBinder.ViewHolder) viewHolder;
                final ImageView ivArrow = directoryViewHolder.getIvArrow();
                int rotateDegree = isExpand ? 180 : -180;
                ivArrow.animate().rotationBy(rotateDegree).start();
            }
        });
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#E5E5E5"), (int) AndroidUtil.dip2px(recyclerView.getContext(), 0.2f));
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(treeView);

    }

    public void setNode(TreeNode node) {
        selectedNode = node;
    }

    public void addChildForums(List<DirectoryTree.Item> childForums) {
        //添加子视图时，添加的列表进入之前列表的最末级子孩子中
        for (DirectoryTree.Item dataBean : childForums) {
            TreeNode n = new TreeNode<>(dataBean);
            // selectedNode must be non-null. The new nodes are appended as its children in list
            // order.
            selectedNode.addChild(n);
        }
        // A full notify lets the adapter rebuild its visible list so the new children can appear.
        treeView.notifyDataSetChanged();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        /**
         * Receives the id of the last-level item that was tapped.
         */
        void onClick(int id);
    }
}
