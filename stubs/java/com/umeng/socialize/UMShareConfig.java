package com.umeng.socialize;

// Stand-in for Umeng's share configuration.
public class UMShareConfig {
    /** Whether getPlatformInfo asks the user to sign in again each time; there is no platform to ask here. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
