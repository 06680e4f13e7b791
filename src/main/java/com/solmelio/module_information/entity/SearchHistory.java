package com.solmelio.module_information.entity;

import org.litepal.crud.LitePalSupport;

/** A keyword searched before, kept in the app's database. */
public class SearchHistory extends LitePalSupport {
    protected String keyboard;

    public String getKeyboard() {
        return keyboard;
    }
}
