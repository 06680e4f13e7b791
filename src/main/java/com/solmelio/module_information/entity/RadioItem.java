package com.solmelio.module_information.entity;

/** One option of a single-choice list. */
public class RadioItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
