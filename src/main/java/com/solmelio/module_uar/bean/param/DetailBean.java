package com.solmelio.module_uar.bean.param;

/** The profile part of a user change for the behaviour service. */
public class DetailBean {
    private String phone;
    private String username;
    private String gender;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
