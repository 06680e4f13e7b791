package com.solmelio.gansu.dao.model.response.sxpolitics;

/** A column or department that a question can be filed under. */
public class sxGovBase {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
