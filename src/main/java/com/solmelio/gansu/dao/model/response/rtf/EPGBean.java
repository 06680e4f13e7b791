/*
 * Holds one entry's id, title, path, coverImg and startTime as Strings and an isLive int, with
 * accessors that only store and return values; startTime is kept as an unparsed String, so any
 * time comparison must parse it first.
 */
package com.solmelio.gansu.dao.model.response.rtf;

public class EPGBean {
    /**
     * An int rather than a boolean; no bound is enforced, and it reads 0 when unset.
     */
    private int isLive;
    private String id;
    private String title;
    private String path;
    private String coverImg;
    private String startTime;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }
}
