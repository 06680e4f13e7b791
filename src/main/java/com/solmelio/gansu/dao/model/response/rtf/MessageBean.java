/*
 * Holds one message as three Strings, nickName, content and createtime, stored and returned as
 * given; createtime is not parsed, so sorting by time is left to callers.
 */
package com.solmelio.gansu.dao.model.response.rtf;

public class MessageBean {
    private String nickName;
    private String content;
    private String createtime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
