package com.solmelio.gansu.news.utils;

/**
 * The page count of the feed banner last shown.
 */
public class BannerNumUtil {
    private static int bannerNum;

    public static void setBannerNum(int num) {
        bannerNum = num;
    }
}
