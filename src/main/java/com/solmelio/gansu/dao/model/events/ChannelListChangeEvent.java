package com.solmelio.gansu.dao.model.events;

import com.solmelio.gansu.dao.model.response.ChannelBean;

import java.util.List;

/** The user reordered or changed the home channels in the channel manager. */
public class ChannelListChangeEvent {
    private final List<ChannelBean> channelList;

    public ChannelListChangeEvent(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }
}
