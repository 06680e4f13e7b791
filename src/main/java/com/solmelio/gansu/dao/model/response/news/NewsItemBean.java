package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsItemBean extends CommonResponse {
    /** Whether the content type is a media-account (媒体号) kind, as in ContentType. */
    public static boolean isSubscribe(int contentType) {
        switch (contentType) {
            case 11: case 13: case 14: case 15: case 17: case 18: case 46:
                return true;
            default:
                return false;
        }
    }
}
