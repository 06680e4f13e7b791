package com.solmelio.gansu.dao.model.response.topic;

import com.solmelio.gansu.common.base.CommonResponse;

public class TopicDetailResult extends CommonResponse {
    private int mListpattern;
    private String mCoverImg_s;
    private String mCoverImg;

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }
}
