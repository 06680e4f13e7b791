package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.rtf.EPGBean;

/** A programme of a channel's schedule was chosen to play. */
public class ChangeProgramEvent {
    private final EPGBean epgBean;

    public ChangeProgramEvent(EPGBean epgBean) {
        this.epgBean = epgBean;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }
}
