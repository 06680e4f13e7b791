/*
 * Holds one entry with an id, title, url, image and publishTime, all Strings, plus two type
 * fields: contentType as an int and contentTypeS as a String. Nothing keeps the two type fields in
 * step, so setting one leaves the other as it was, and publishTime is never parsed.
 */
package com.solmelio.gansu.dao.model.response.politics;

public class ActiveBean {
    private String contentTypeS;
    private String id;
    private String title;
    private int contentType;
    private String url;
    private String publishTime;
    private String image;

    public String getContentTypeS() {
        return contentTypeS;
    }

    public void setContentTypeS(String contentTypeS) {
        this.contentTypeS = contentTypeS;
    }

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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** The activity a banner entry opens: the entry itself. */
    public ActiveBean getData() {
        // No copy is made, so any setter called on the returned object changes this entry too.
        return this;
    }
}
