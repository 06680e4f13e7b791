/*
 * Keeps one tip-off as plain fields with getter and setter pairs. The one exception is status: it
 * is stored as an int but can only be read back as display text through getStatusText. Every
 * String and list field is null until set.
 */
package com.solmelio.gansu.dao.model.response.burst;

import java.util.List;

/** One tip-off the user sent: its text, pictures or video, and how far the editors have got with it. */
public class BurstBean {
    private String id;
    private String title;
    private String content;
    /**
     * Has no getter of its own. Any value other than 1 or 2 falls to the last branch of
     * getStatusText, so an unset 0 and an unexpected 7 both read as waiting.
     */
    private int status;
    private String createTime;
    /**
     * The list reference passed to setImages is stored and returned as is, so a change made
     * through getImages is seen by every holder of this bean.
     */
    private List<String> images;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** 0 waiting for the editors, 1 taken up, 2 turned down. */
    public String getStatusText() {
        return status == 1 ? "已采纳" : status == 2 ? "未采纳" : "待审核";
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
