/*
 * Splash-ad response that splits SplashADBean entries into a video list and a picture list, on top
 * of what CommonResponse carries.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class SplashADResult extends CommonResponse {
    /**
     * A SplashADBean has no kind field of its own, so which list an entry sits in is what tells a
     * video path from a picture path.
     */
    private List<SplashADBean> videoList;
    private List<SplashADBean> picList;

    public List<SplashADBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<SplashADBean> videoList) {
        this.videoList = videoList;
    }

    public List<SplashADBean> getPicList() {
        return picList;
    }

    public void setPicList(List<SplashADBean> picList) {
        this.picList = picList;
    }
}
