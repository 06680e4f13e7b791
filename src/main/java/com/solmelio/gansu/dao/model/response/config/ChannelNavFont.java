/*
 * Holds six colour strings for the channel bar. The first pair gives text colours for the main
 * tabs in their default and active states; the other four give text and background colours for the
 * sub-channel pills in the same two states. AppTheme.Style reaches this class through its
 * channelNav field, and each value is null until set.
 */
package com.solmelio.gansu.dao.model.response.config;

/** Colours of the channel tabs and of the sub-channel pills. */
public class ChannelNavFont {
    private String defaultColor;
    private String activeColor;
    /**
     * Each sub-channel state has a text value and a background value that are set independently,
     * so one can be null while the other is filled in.
     */
    private String subChannelDefaultColor;
    private String subChannelActiveColor;
    private String subChannelDefaultBgColor;
    private String subChannelActiveBgColor;

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public String getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public String getSubChannelDefaultColor() {
        return subChannelDefaultColor;
    }

    public void setSubChannelDefaultColor(String subChannelDefaultColor) {
        this.subChannelDefaultColor = subChannelDefaultColor;
    }

    public String getSubChannelActiveColor() {
        return subChannelActiveColor;
    }

    public void setSubChannelActiveColor(String subChannelActiveColor) {
        this.subChannelActiveColor = subChannelActiveColor;
    }

    public String getSubChannelDefaultBgColor() {
        return subChannelDefaultBgColor;
    }

    public void setSubChannelDefaultBgColor(String subChannelDefaultBgColor) {
        this.subChannelDefaultBgColor = subChannelDefaultBgColor;
    }

    public String getSubChannelActiveBgColor() {
        return subChannelActiveBgColor;
    }

    public void setSubChannelActiveBgColor(String subChannelActiveBgColor) {
        this.subChannelActiveBgColor = subChannelActiveBgColor;
    }
}
