/*
 * Models a list reply in which a message string sits beside DataBeanX, whose data field holds the
 * list of DataBean items. Each item carries subject text, type and domain names, time strings, a
 * share link and several int counters and states. Every method stores or returns one field, with
 * nothing computed or checked.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import java.util.List;

import com.solmelio.gansu.common.base.CommonResponse;

public class BoradListResponse extends CommonResponse {
    private String message;
    /**
     * The items sit two levels down: getData returns DataBeanX, and its own getData returns the
     * list, either of which may be null until set.
     */
    private DataBeanX data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String id;
            private String subject;
            /**
             * addtime and dateline are both text, stored unparsed; comparing them orders by
             * characters, not by time.
             */
            private String addtime;
            private String typename;
            private String domainname;
            private String dateline;
            /**
             * Stored as given; nothing here builds or checks the link.
             */
            private String shareLink;
            /**
             * checkstate and state are separate ints with no relation enforced; both read 0 when
             * absent.
             */
            private int checkstate;
            private int state;
            /**
             * likeCount is set independently of likeStatus; nothing here changes one when the
             * other changes, so a caller toggling a like must update both.
             */
            private int likeCount;
            private int likeStatus;
            /**
             * Set wholesale, not derived from any comment list.
             */
            private int commentCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public String getDomainname() {
                return domainname;
            }

            public void setDomainname(String domainname) {
                this.domainname = domainname;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public String getShareLink() {
                return shareLink;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public int getCheckstate() {
                return checkstate;
            }

            public void setCheckstate(int checkstate) {
                this.checkstate = checkstate;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }
        }
    }
}
