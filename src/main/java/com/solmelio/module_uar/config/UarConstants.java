package com.solmelio.module_uar.config;

/** How this app names itself to the recommendation service. */
public class UarConstants {
    public static final String APP_ID = "gansu-news";
    public static final String PLATFORM_ID = "android";
}
