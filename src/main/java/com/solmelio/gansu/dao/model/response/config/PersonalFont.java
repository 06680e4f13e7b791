package com.solmelio.gansu.dao.model.response.config;

/** The colours of the account screens' buttons in the site's style. */
public class PersonalFont {
    private String logoutBtn;
    private String otherBtn;

    public String getLogoutBtn() {
        return logoutBtn;
    }

    public void setLogoutBtn(String logoutBtn) {
        this.logoutBtn = logoutBtn;
    }

    public String getOtherBtn() {
        return otherBtn;
    }

    public void setOtherBtn(String otherBtn) {
        this.otherBtn = otherBtn;
    }
}
