/*
 * Fixed names for the SDK's built-in events; Ty.login and Ty.logout push loginEvent and
 * logoutEvent with no details.
 */
package com.ty.sdk.event;

public class EventNames {
    public static final String viewScreenEvent = "app_view_screen";

    public static final String frontEvent = "app_front";

    public static final String loginEvent = "app_login";

    public static final String logoutEvent = "app_logout";

    public static final String enterEvent = "app_enter";

    public static final String backEvent = "app_back";
}
