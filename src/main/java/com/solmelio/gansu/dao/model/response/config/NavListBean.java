/*
 * Describes one title-bar button with five String fields; the names its channelType can hold are
 * listed by the nested ChannelType enum.
 */
package com.solmelio.gansu.dao.model.response.config;

/** One button of a bottom tab's title bar: what it does (toolType), where it sits, its label and icon. */
public class NavListBean {
    private String toolType;
    /**
     * Stored as free text. ChannelType.valueOf accepts only the exact names title, level or pull
     * and throws IllegalArgumentException for anything else.
     */
    private String channelType;
    private String name;
    private String icon;
    /**
     * Free text as well; nothing here limits it to particular values.
     */
    private String position;

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public enum ChannelType {
        title, level, pull
    }
}
