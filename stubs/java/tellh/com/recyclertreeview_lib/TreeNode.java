package tellh.com.recyclertreeview_lib;

import java.util.ArrayList;
import java.util.List;

// Stand-in for RecyclerTreeView's TreeNode: content with children that can be shown or hidden.
public class TreeNode<T extends LayoutItemType> {
    private final T content;
    private final List<TreeNode> children = new ArrayList<>();
    private TreeNode parent;
    private boolean expand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        return children;
    }

    public TreeNode addChild(TreeNode child) {
        children.add(child);
        child.parent = this;
        return this;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isExpand() {
        return expand;
    }

    void toggle() {
        expand = !expand;
    }

    /** Depth below the top level: 0 for a root. */
    public int getHeight() {
        return parent == null ? 0 : parent.getHeight() + 1;
    }
}
