/*
 * A post's detail reply: the success flag from CityBaseResponse and a data object with the post
 * id, title, whether the reader liked or collected it, and a like count.
 */
package com.solmelio.module_city.response;

/** A city post's state for its reader: likes and collection. */
public class CityListDetailResponse extends CityBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private boolean liked;
        private boolean collected;
        /**
         * The count is stored apart from the liked flag. Nothing here changes one when the other
         * changes, so code that toggles a like has to update both.
         */
        private int like;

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

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }
    }
}
