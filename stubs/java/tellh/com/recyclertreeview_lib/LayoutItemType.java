package tellh.com.recyclertreeview_lib;

// Stand-in for RecyclerTreeView's LayoutItemType: a node's content names the row layout it is shown with.
public interface LayoutItemType {
    int getLayoutId();
}
