/*
 * Holds one comment's author name, portrait, creation time and text as four strings with plain
 * accessors, on top of the inherited CommonResponse members. NewsMediaComment extends it to add
 * paging counts and a nested list of further comments.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

public class MediaCommentResult extends CommonResponse {
    private String userPortrait;
    private String userName;
    private String createTime;
    private String content;

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
