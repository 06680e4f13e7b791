/*
 * A comment page reply: the success flag inherited from CityBaseResponse, then a data object with
 * three integer counters and the list of comments. Each comment has a numeric id, the author's
 * username, the text, the name replied to and the creation time as text. Values are stored as set,
 * and nothing here computes or checks them.
 */
package com.solmelio.module_city.response;

import java.util.List;

/** One page of a city post's comments. */
public class CityCommitListResponse extends CityBaseResponse {
    /**
     * Null until setData runs, so a reply without a data object gives null here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total, size and pages are independent fields; none is derived from another, and none is
     * compared with the list's length.
     */
    public static class DataBean {
        private int total;
        private int size;
        private int pages;
        /**
         * Null when the reply has no list, so callers check before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private long id;
            private String username;
            private String comment;
            private String replytoName;
            /**
             * Kept as the raw string; no date parsing happens here.
             */
            private String created;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getReplytoName() {
                return replytoName;
            }

            public void setReplytoName(String replytoName) {
                this.replytoName = replytoName;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }
        }
    }
}
