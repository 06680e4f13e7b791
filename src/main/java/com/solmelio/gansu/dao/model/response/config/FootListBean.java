/*
 * Describes one bottom-bar entry as plain fields: a label, two icon addresses for the idle and
 * selected states, a String toolType, a channel id with two int settings, and a nested TopNav that
 * lists the title-bar buttons as NavListBean items. Each field is null or 0 until its setter runs.
 */
package com.solmelio.gansu.dao.model.response.config;

import java.util.List;

/** One entry of the bottom bar: its tab page (toolType) and that page's title bar. */
public class FootListBean {
    private String name;
    private String icon;
    private String iconActive;
    /**
     * Kept as a String rather than an AppTheme.ToolType, so any text is accepted, including values
     * that match no constant.
     */
    private String toolType;
    private String channelId;
    /**
     * channelShow and wemediaType read 0 when unset; this class gives their values no meaning.
     */
    private int channelShow;
    private int wemediaType;
    private TopNav topNav;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChannelShow() {
        return channelShow;
    }

    public void setChannelShow(int channelShow) {
        this.channelShow = channelShow;
    }

    public int getWemediaType() {
        return wemediaType;
    }

    public void setWemediaType(int wemediaType) {
        this.wemediaType = wemediaType;
    }

    public TopNav getTopNav() {
        return topNav;
    }

    public void setTopNav(TopNav topNav) {
        this.topNav = topNav;
    }

    /**
     * Wraps only the button list, so a reader has two nulls to guard against: topNav itself and
     * its navList.
     */
    public static class TopNav {
        private List<NavListBean> navList;

        public List<NavListBean> getNavList() {
            return navList;
        }

        public void setNavList(List<NavListBean> navList) {
            this.navList = navList;
        }
    }
}
