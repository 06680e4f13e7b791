/*
 * Adds an int mListpattern and two cover image Strings, mCoverImg and mCoverImg_s, to
 * CommonResponse. Accessors keep the lowercase m after get and set, as in getmCoverImg, and the
 * fields and accessors match VoteDetailResult one for one.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class SurveyDetailResult extends CommonResponse {
    private int mListpattern;
    private String mCoverImg_s;
    private String mCoverImg;

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }
}
