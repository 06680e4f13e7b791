/*
 * User profile, itself a CommonResponse, with identity, profile text and image fields, a sex int,
 * a mediaId with isPublishable, and a list of MediaIdListBean accounts. getSexStr turns the sex
 * int into a display label. convert2ModifyUserInfo copies the editable profile fields into a
 * ModifyUserInfoParams.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;

import java.util.List;

public class UserInfoBean extends CommonResponse {
    private String id;
    private String username;
    private String headimg;
    private String phone;
    private int sex;
    /**
     * mediaId and isPublishable sit here at top level as well as inside each MediaIdListBean, and
     * nothing here keeps the two in step.
     */
    private String mediaId;
    private int isPublishable;
    /**
     * Null until set.
     */
    private List<MediaIdListBean> mediaList;
    private String comment;
    private String birthday;
    private String background;
    private String platformId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public void setIsPublishable(int isPublishable) {
        this.isPublishable = isPublishable;
    }

    public List<MediaIdListBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaIdListBean> mediaList) {
        this.mediaList = mediaList;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /** The sex as the profile shows it: 0 保密, 1 男, 2 女. */
    public String getSexStr() {
        // Only 1 and 2 are tested, so any other value, for example 3 or -1, also shows as 保密.
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }

    public ModifyUserInfoParams convert2ModifyUserInfo() {
        // Maps id to userId and username to userName, and copies phone, sex, comment, headimg,
        // birthday and background as they are. mediaId, isPublishable, mediaList and platformId
        // are left out.
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setUserId(id);
        params.setPhone(phone);
        params.setUserName(username);
        params.setSex(sex);
        params.setComment(comment);
        params.setHeadimg(headimg);
        params.setBirthday(birthday);
        params.setBackground(background);
        return params;
    }
}
