package com.solmelio.module_information.widget;

import com.solmelio.module_information.R;

import tellh.com.recyclertreeview_lib.LayoutItemType;

/** A tree of departments or categories. */
public class DirectoryTree {

    /** One entry; only an entry of the last level can be picked. */
    public static class Item implements LayoutItemType {
        private final int id;
        private final String name;
        private final boolean lastLevel;

        public Item(int id, String name, boolean lastLevel) {
            this.id = id;
            this.name = name;
            this.lastLevel = lastLevel;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isLastLevel() {
            return lastLevel;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_directory;
        }
    }
}
