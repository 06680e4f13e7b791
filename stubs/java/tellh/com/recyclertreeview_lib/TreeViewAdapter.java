package tellh.com.recyclertreeview_lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for RecyclerTreeView's TreeViewAdapter: shows the open part of a tree; tapping a node opens or closes it.
@SuppressWarnings({"unchecked", "rawtypes"})
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int INDENT = 30;
    private final List<TreeNode> displayNodes;
    private final List<? extends TreeViewBinder> binders;
    private OnTreeNodeListener listener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> binders) {
        // Only the nodes given are listed at first, so children of a node that is already expanded
        // stay hidden; RecyclerTreeView's constructor also lists them.
        displayNodes = new ArrayList<>(nodes);
        this.binders = binders;
    }

    public void setOnTreeNodeListener(OnTreeNodeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    private TreeViewBinder binder(int layoutId) {
        for (TreeViewBinder binder : binders) {
            if (binder.getLayoutId() == layoutId) return binder;
        }
        throw new IllegalStateException("no binder for layout " + layoutId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final RecyclerView.ViewHolder holder = binder(viewType).provideViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            TreeNode node = displayNodes.get(position);
            if (listener != null && listener.onClick(node, holder)) return;
            if (!node.isLeaf()) toggle(node, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        holder.itemView.setPaddingRelative(node.getHeight() * INDENT, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingEnd(), holder.itemView.getPaddingBottom());
        binder(getItemViewType(position)).bindView(holder, position, node);
    }

    private void toggle(TreeNode node, int position) {
        if (node.isExpand()) {
            int count = 0;
            while (position + 1 < displayNodes.size() && displayNodes.get(position + 1).getHeight() > node.getHeight()) {
                displayNodes.remove(position + 1);
                count++;
            }
            node.toggle();
            notifyItemRangeRemoved(position + 1, count);
        } else {
            node.toggle();
            List<TreeNode> shown = new ArrayList<>();
            addOpen(node, shown);
            displayNodes.addAll(position + 1, shown);
            notifyItemRangeInserted(position + 1, shown.size());
        }
    }

    private static void addOpen(TreeNode node, List<TreeNode> shown) {
        for (Object child : node.getChildList()) {
            shown.add((TreeNode) child);
            if (((TreeNode) child).isExpand()) addOpen((TreeNode) child, shown);
        }
    }

    public interface OnTreeNodeListener {
        /** Returns true when it handled the tap, so the node is not opened or closed. */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
