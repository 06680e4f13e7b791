/*
 * One comment held as six strings: username, head image, text, creation time, replyName and id.
 */
package com.solmelio.gansu.dao.model.response.news;

/**
 * createTime is kept as text that nothing here parses or formats, and all six fields are null
 * until their setters run.
 */
public class CommentBean {
    private String headimg;
    private String txt;
    private String createTime;
    private String replyName;
    private String username;
    private String id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
