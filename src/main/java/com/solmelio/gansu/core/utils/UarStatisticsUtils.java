/*
 * Turns each reader action into a UserBehaviorInfo record and queues it for sending on a
 * background thread. Each public method only picks a behaviour name and an optional value string,
 * then calls report. report stamps the app and platform constants, the device and user ids, and
 * the content, channel and source content ids when pages are given. The repository lookup and the
 * send both run later on the worker thread.
 */
package com.solmelio.gansu.core.utils;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.service.AppDataRepository;
import com.solmelio.gansu.dao.utils.DeviceIdProvider;
import com.solmelio.module_uar.bean.param.PageInfoBean;
import com.solmelio.module_uar.config.UarConstants;
import com.solmelio.module_uar.bean.param.UserBehaviorInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports what the reader does with a content to the behaviour (UAR) service: opening, liking,
 * marking, commenting and closing a page, and following a media account.
 */
public class UarStatisticsUtils {
    /**
     * One worker thread sends the records one at a time, in the order report queued them, so a
     * caller never waits on the network.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    public static void statisticsFocus(boolean isFocus, int type, String mediaId) {
        // The value joins id and type with a colon: mediaId "m12" and type 1 give "m12:1".
        report(isFocus ? "focus" : "unfocus", null, null, mediaId + ":" + type);
    }

    public static void statisticsBrowseOpen(PageInfoBean page, PageInfoBean from) {
        report("browse_open", page, from, null);
    }

    public static void statisticsBrowseMark(PageInfoBean page) {
        report("browse_mark", page, null, null);
    }

    public static void statisticsBrowseLike(boolean like, PageInfoBean page) {
        report(like ? "browse_like" : "browse_unlike", page, null, null);
    }

    public static void statisticsBrowseComment(PageInfoBean page) {
        report("browse_comment", page, null, null);
    }

    /** slide: the part of the page seen; time: seconds on it. */
    public static void statisticsBrowseClose(PageInfoBean page, double slide, double time) {
        // Doubles print in Java's default form, so slide 0.5 and time 30 give the value
        // "0.5:30.0".
        report("browse_close", page, null, slide + ":" + time);
    }

    private static void report(String behavior, PageInfoBean page, PageInfoBean from, String value) {
        UserBehaviorInfo info = new UserBehaviorInfo();
        info.setAppId(UarConstants.APP_ID);
        info.setPlatformId(UarConstants.PLATFORM_ID);
        // The device and user ids are read here on the caller's thread, so a record keeps the user
        // signed in at the moment of the action even if the send runs later.
        info.setDevId(DeviceIdProvider.getDeviceId());
        info.setUserId(UserManager.getInstance().getUserId());
        info.setBehavior(behavior);
        if (page != null) {
            info.setContentId(page.getId());
            info.setChannelId(page.getChannelId());
        }
        if (from != null) {
            info.setFromContentId(from.getId());
        }
        info.setValue(value);
        SENDER.execute(() -> AppDataRepository.getInstance(AppContextHolder.getContext()).reportUserBehavior(info));
    }
}
