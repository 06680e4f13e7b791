/*
 * Holds a push message: a title plus a nested Custom object of string fields describing what the
 * message refers to. Both classes are plain holders with getters and setters and no checks, so any
 * field may be null when a message lacks it.
 */
package com.solmelio.gansu.main.service;

/** A push message as the push server delivers it: its title, and what it points at. */
public class PushBean {
    private String title;
    /**
     * Null until set; the getter returns it as it is, with no empty default.
     */
    private Custom custom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Custom getCustom() {
        return custom;
    }

    public void setCustom(Custom custom) {
        this.custom = custom;
    }

    /**
     * Every field is a String, isChild included, so callers compare or parse the text themselves
     * rather than reading booleans or numbers.
     */
    public static class Custom {
        private String id;
        private String contentType;
        /**
         * The field and its accessors use the name mListpattern as it stands; any code that fills
         * or reads it by name must match it exactly.
         */
        private String mListpattern;
        private String pubUrl;
        private String isChild;
        private String msgCode;
        private String content;
        private String msgType;
        private String messageId;
        private String sourceSiteId;
        private String outerId;
        private String outerType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getmListpattern() {
            return mListpattern;
        }

        public void setmListpattern(String mListpattern) {
            this.mListpattern = mListpattern;
        }

        public String getPubUrl() {
            return pubUrl;
        }

        public void setPubUrl(String pubUrl) {
            this.pubUrl = pubUrl;
        }

        public String getIsChild() {
            return isChild;
        }

        public void setIsChild(String isChild) {
            this.isChild = isChild;
        }

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getSourceSiteId() {
            return sourceSiteId;
        }

        public void setSourceSiteId(String sourceSiteId) {
            this.sourceSiteId = sourceSiteId;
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
    }
}
