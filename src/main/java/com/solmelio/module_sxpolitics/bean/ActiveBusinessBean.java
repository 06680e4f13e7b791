package com.solmelio.module_sxpolitics.bean;

/** A shortcut of the activities page: its icon and the kind of activity it lists. */
public class ActiveBusinessBean {
    private final int icon;
    private final int itemType;

    public ActiveBusinessBean(int icon, int itemType) {
        this.icon = icon;
        this.itemType = itemType;
    }

    public int getIcon() {
        return icon;
    }

    public int getItemType() {
        return itemType;
    }
}
