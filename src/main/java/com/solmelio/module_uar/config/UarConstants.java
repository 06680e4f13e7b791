package com.solmelio.module_uar.config;

/** This app's names at the behaviour (UAR) service. */
public class UarConstants {
    public static final String APP_ID = "gansu-news";
    public static final String PLATFORM_ID = "android";
}
