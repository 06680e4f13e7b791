package com.live.tidemedia.juxian.impl;

// Stand-in for the Juxian SDK's user hand-over: the app passes the signed-in user to the live rooms.
public class CallBackUtils {
    private static String userId = "";

    public static void doCallBackMethod(String userName, String headUrl, String id) {
        userId = id == null ? "" : id;
    }

    public static boolean hasUser() {
        return !userId.isEmpty();
    }
}
