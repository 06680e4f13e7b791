/*
 * Carries the ChannelBean the user picked; it is set once in the constructor and read back
 * unchanged through getChannelBean.
 */
package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.ChannelBean;

/** The user picked a channel to show. */
public class ChannelSelectEvent {
    private final ChannelBean channelBean;

    public ChannelSelectEvent(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }
}
