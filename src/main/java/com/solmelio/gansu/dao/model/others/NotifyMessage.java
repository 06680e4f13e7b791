/*
 * A mutable holder for a push message's target: an id, title and content type, list pattern, child
 * flag, URL, outer id and type, plus message identifiers and body text. Because it is
 * Serializable, the whole object can ride in an Intent or Bundle extra and arrives as a
 * deserialized copy.
 */
package com.solmelio.gansu.dao.model.others;

import java.io.Serializable;

/** A push message that opened the app: what it points at. */
public class NotifyMessage implements Serializable {
    private String id;
    private String title;
    /**
     * Int fields that are never set read as 0, while unset strings stay null.
     */
    private int contentType;
    private int listpattern;
    private int isChild;
    private String pubUrl;
    private String outerId;
    private String outerType;
    /**
     * sourceSiteId, msgType, msgCode and messageId have setters only; they still travel when the
     * object is serialized, since default Java serialization writes every non-transient field.
     */
    private String sourceSiteId;
    private String msgType;
    private String msgCode;
    private String messageId;
    private String content;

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

    public int getListpattern() {
        return listpattern;
    }

    public void setListpattern(int listpattern) {
        this.listpattern = listpattern;
    }

    /**
     * isChild is an int flag rather than a boolean, and its values are not checked here.
     */
    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getOuterType() {
        return outerType;
    }

    public void setOuterType(String outerType) {
        this.outerType = outerType;
    }

    public void setSourceSiteId(String sourceSiteId) {
        this.sourceSiteId = sourceSiteId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
