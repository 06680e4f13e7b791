package com.solmelio.module_sxpolitics.bean;

import com.solmelio.module_information.entity.SearchHistory;

/** A searched keyword of one screen's history; column tells the screens apart. */
public class KeyboardCache extends SearchHistory {
    private int column;

    public void setKeyboard(String keyboard) {
        this.keyboard = keyboard;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
