/*
 * Holds four strings, txt, replyId, userId and contentId, set independently and sent either as map
 * entries under those key names or through a Parcel after the base class state.
 */
package com.solmelio.gansu.dao.model.params.news;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCommentParams extends BaseParam {
    private String txt;
    private String replyId;
    private String userId;
    private String contentId;

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public AddCommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All four keys are put after the base call whether set or not, so an omitted value, for
        // example a replyId never set, reaches the map as a null value instead of being absent.
        map.put("txt", txt);
        map.put("replyId", replyId);
        map.put("userId", userId);
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(txt);
        dest.writeString(replyId);
        dest.writeString(userId);
        dest.writeString(contentId);
    }

    protected AddCommentParams(Parcel in) {
        // Reads txt, replyId, userId, contentId in the exact order writeToParcel writes them;
        // since all four are strings, any mismatch would silently move text into the wrong field
        // rather than fail.
        super(in);
        txt = in.readString();
        replyId = in.readString();
        userId = in.readString();
        contentId = in.readString();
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
}
