package com.solmelio.gansu.dao.model.events;

import com.solmelio.module_uar.bean.param.UpdateUserInfo;

/** A change of the user to report to the behaviour service; type 1 adds. */
public class BehaviorInfoEvent {
    private int type;
    private UpdateUserInfo updateUserInfo;

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateUserInfo(UpdateUserInfo updateUserInfo) {
        this.updateUserInfo = updateUserInfo;
    }
}
