/*
 * Carries one nested DataBean holding a content item's contentType, contentId, title, listpattern
 * and isChild values. The outer class only stores the reference, so getData returns null until
 * setData has run, and readers going through it must check for null.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class PopNewsBean extends CommonResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created and passed around without any outer PopNewsBean
     * instance.
     */
    public static class DataBean {
        private int contentType;
        private String contentId;
        private String title;
        private int listpattern;
        /**
         * An int, not a boolean; the class sets no bound on it.
         */
        private int isChild;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getListpattern() {
            return listpattern;
        }

        public void setListpattern(int listpattern) {
            this.listpattern = listpattern;
        }

        public int getIsChild() {
            return isChild;
        }

        public void setIsChild(int isChild) {
            this.isChild = isChild;
        }
    }
}
