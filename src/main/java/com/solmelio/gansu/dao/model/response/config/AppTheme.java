/*
 * Holds the site-wide configuration as a tree of plain objects: int flags and colour strings at
 * the top, the bottom-bar entries as a list of FootListBean, and per-area colours grouped under a
 * Style object. Style points at the FootNav, TopNavStyle and TabStyle classes nested here, and at
 * ChannelNavFont and PersonalFont from their own files. Every link is a plain reference that stays
 * null until its setter runs. ToolType gives named constants for tab and button kinds, while
 * FootListBean and NavListBean keep their toolType as plain Strings.
 */
package com.solmelio.gansu.dao.model.response.config;

import java.util.List;

/** The site's configuration: its bottom bar, colours and page addresses. */
public class AppTheme {
    /**
     * The three int flags read 0 when never set, so an absent value looks the same as an explicit
     * 0; no method here interprets them.
     */
    private int newsPropertiesFlag;
    private int showReadNum;
    private int visitCountStatus;
    /**
     * Colour values here and in the nested classes are raw Strings; nothing in this class parses
     * or checks their format.
     */
    private String searchTextColor;
    private String siteId;
    private String apiSign;
    /**
     * Entries keep the order of the list given to setFootList, and that same reference is stored
     * and returned.
     */
    private List<FootListBean> footList;
    /**
     * Root of the per-area style tree; it is null until setStyle runs, so check it before reaching
     * footNav, topNav or the tab styles.
     */
    private Style style;
    private String privacyPolicyUrl;
    private String userAgreementUrl;
    private String resourcePath;
    private String statusBarColor;
    private String themeColor;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getApiSign() {
        return apiSign;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public List<FootListBean> getFootList() {
        return footList;
    }

    public void setFootList(List<FootListBean> footList) {
        this.footList = footList;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    /**
     * Constant names are case-sensitive and mix lower case and camelCase, like timeLine and
     * navCenter. Enum.valueOf throws IllegalArgumentException for any other spelling, such as
     * "TimeLine", and NullPointerException for null, so check a String toolType before converting
     * it. pull also appears in NavListBean.ChannelType, but the two enums are separate types.
     */
    public enum ToolType {
        news, personal, burst, epaper, wemedia, topic, scene, video, rft, serve, politic, paipai, showlive,
        community, lighthouse, timeLine, channel, logo, search, pull, navCenter
    }

    /**
     * Holds one style object per screen area; an area the configuration leaves out comes back as
     * null from its getter.
     */
    public static class Style {
        private FootNav footNav;
        private ChannelNavFont channelNav;
        private TopNavStyle topNav;
        /**
         * rft, wemedia and politic share the TabStyle type, but each holds its own instance, so
         * their colours are set independently.
         */
        private TabStyle rft;
        private TabStyle wemedia;
        private TabStyle politic;
        private PersonalFont personal;

        public PersonalFont getPersonal() {
            return personal;
        }

        public void setPersonal(PersonalFont personal) {
            this.personal = personal;
        }

        public FootNav getFootNav() {
            return footNav;
        }

        public void setFootNav(FootNav footNav) {
            this.footNav = footNav;
        }

        public ChannelNavFont getChannelNav() {
            return channelNav;
        }

        public void setChannelNav(ChannelNavFont channelNav) {
            this.channelNav = channelNav;
        }

        public TopNavStyle getTopNav() {
            return topNav;
        }

        public void setTopNav(TopNavStyle topNav) {
            this.topNav = topNav;
        }

        public TabStyle getRft() {
            return rft;
        }

        public void setRft(TabStyle rft) {
            this.rft = rft;
        }

        public TabStyle getWemedia() {
            return wemedia;
        }

        public void setWemedia(TabStyle wemedia) {
            this.wemedia = wemedia;
        }

        public TabStyle getPolitic() {
            return politic;
        }

        public void setPolitic(TabStyle politic) {
            this.politic = politic;
        }
    }

    /**
     * Bottom-bar font settings for two states, default and active, kept as unparsed Strings.
     */
    public static class FootNav {
        private String defaultFont;
        private String activeFont;

        public String getDefaultFont() {
            return defaultFont;
        }

        public void setDefaultFont(String defaultFont) {
            this.defaultFont = defaultFont;
        }

        public String getActiveFont() {
            return activeFont;
        }

        public void setActiveFont(String activeFont) {
            this.activeFont = activeFont;
        }
    }

    /**
     * Carries the same three colour roles as TabStyle, but under different field names
     * (underLineColor against tabUnderLineColor). Because they are distinct types, a value of one
     * cannot be used where the other is expected.
     */
    public static class TopNavStyle {
        private String underLineColor;
        private String defaultColor;
        private String activeColor;

        public String getUnderLineColor() {
            return underLineColor;
        }

        public void setUnderLineColor(String underLineColor) {
            this.underLineColor = underLineColor;
        }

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
    }

    /**
     * Tab colours for the rft, wemedia and politic areas; every field and accessor carries the tab
     * prefix.
     */
    public static class TabStyle {
        private String tabUnderLineColor;
        private String tabDefaultColor;
        private String tabActiveColor;

        public String getTabUnderLineColor() {
            return tabUnderLineColor;
        }

        public void setTabUnderLineColor(String tabUnderLineColor) {
            this.tabUnderLineColor = tabUnderLineColor;
        }

        public String getTabDefaultColor() {
            return tabDefaultColor;
        }

        public void setTabDefaultColor(String tabDefaultColor) {
            this.tabDefaultColor = tabDefaultColor;
        }

        public String getTabActiveColor() {
            return tabActiveColor;
        }

        public void setTabActiveColor(String tabActiveColor) {
            this.tabActiveColor = tabActiveColor;
        }
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public int getNewsPropertiesFlag() {
        return newsPropertiesFlag;
    }

    public void setNewsPropertiesFlag(int newsPropertiesFlag) {
        this.newsPropertiesFlag = newsPropertiesFlag;
    }

    public int getShowReadNum() {
        return showReadNum;
    }

    public void setShowReadNum(int showReadNum) {
        this.showReadNum = showReadNum;
    }

    public int getVisitCountStatus() {
        return visitCountStatus;
    }

    public void setVisitCountStatus(int visitCountStatus) {
        this.visitCountStatus = visitCountStatus;
    }

    public String getSearchTextColor() {
        return searchTextColor;
    }

    public void setSearchTextColor(String searchTextColor) {
        this.searchTextColor = searchTextColor;
    }
}
