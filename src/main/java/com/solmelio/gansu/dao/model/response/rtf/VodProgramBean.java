/*
 * Plain holder for one item: id, title, summary, path, coverImg and shareUrl as Strings, plus int
 * type and int length. Unlike ProgramBean and RTFLiveBean it does not implement Parcelable, so it
 * cannot travel in a Parcel without more code.
 */
package com.solmelio.gansu.dao.model.response.rtf;

public class VodProgramBean {
    private String id;
    private String title;
    private String summary;
    private String path;
    private String coverImg;
    private String shareUrl;
    private int type;
    /**
     * No unit for length is stated here; both int fields read 0 when never set, so zero and
     * missing look the same.
     */
    private int length;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
