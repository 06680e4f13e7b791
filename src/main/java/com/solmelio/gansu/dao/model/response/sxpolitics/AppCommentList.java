/*
 * Models a paged list of comments in three nested levels: the response holds a DataBean, which
 * holds page and total counts plus a list of ListBean comments. Each level only stores and returns
 * its fields. A ListBean's parentid and replytoName are kept as given, and nothing here links a
 * reply to its parent, so any threading is built by callers.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import java.util.List;

import com.solmelio.gansu.common.base.CommonResponse;

public class AppCommentList extends CommonResponse {
    /**
     * Null until set, so a caller must check it before reading pages, total or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, like ListBean, and separate from the DataBean classes nested in other
     * responses of this package despite the shared name.
     */
    public static class DataBean {
        /**
         * Page and total counts are stored as received; nothing checks them against the size of
         * list.
         */
        private int pages;
        private int total;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A static nested class, so it can be created without an enclosing DataBean or
         * AppCommentList instance.
         */
        public static class ListBean {
            private String id;
            private String msgboardid;
            private String username;
            private String userHeadImg;
            /**
             * Kept as text with no parsing, so sorting by it compares characters.
             */
            private String createtime;
            private String parentid;
            private String replytoName;
            private String comment;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMsgboardid(String msgboardid) {
                this.msgboardid = msgboardid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getReplytoName() {
                return replytoName;
            }

            public void setReplytoName(String replytoName) {
                this.replytoName = replytoName;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }
    }
}
