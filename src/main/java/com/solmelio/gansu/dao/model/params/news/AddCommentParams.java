package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCommentParams extends BaseParam {
    private String txt;
    private String contentId;
    private String replyId;
    private String userId;

    public AddCommentParams() {
    }

    protected AddCommentParams(Parcel in) {
        super(in);
    }

    public static final Creator<AddCommentParams> CREATOR = new Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel in) {
            return new AddCommentParams(in);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (txt != null) map.put("txt", String.valueOf(txt));
        if (contentId != null) map.put("contentId", String.valueOf(contentId));
        if (replyId != null) map.put("replyId", String.valueOf(replyId));
        if (userId != null) map.put("userId", String.valueOf(userId));
        return map;
    }
}
