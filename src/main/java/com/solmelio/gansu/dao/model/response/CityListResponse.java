/*
 * Response holding a list of city posts. Each post is a DataBean with nested beans for the poster,
 * class, tag, site and video; only DataBean is Parcelable, and it parcels itself by turning the
 * whole object, nested beans included, into one fastjson string and parsing it back in CREATOR.
 * Because of that the nested beans need no Parcel code, but every property must have a getter and
 * a setter to survive the round trip.
 */
package com.solmelio.gansu.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

/** A page of city listings. */
public class CityListResponse extends CommonResponse {
    /**
     * May be null if never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the list passed in by reference, so later changes to it show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One city post; it travels between screens as its JSON. */
    public static class DataBean implements Parcelable {
        /**
         * Taken as-is from the JSON; no format is checked here.
         */
        private String id;
        private boolean myList;
        private String title;
        /**
         * Held as a string; nothing in this class parses it as a date, so its format is whatever
         * was set.
         */
        private String created;
        private String content;
        private String tel;
        private String shareLink;
        private String shareIcon;
        /**
         * Nested beans like this one are not Parcelable; they cross a Parcel only inside the JSON
         * written by writeToParcel.
         */
        private UserBean user;
        private ClassBean intracityClass;
        private TagBean tag;
        private SiteBean site;
        private VideoBean video;
        private List<String> images;
        private String origin;
        private String destination;
        /**
         * Like created, lastModified and expire, a string this class never parses.
         */
        private String startTime;
        /**
         * int fields keep 0 when absent from the JSON, so a post without a read count shows 0.
         */
        private int read;
        private String lastModified;
        private String expire;
        /**
         * Its JSON name is statusX, taken from getStatusX.
         */
        private int statusX;
        /**
         * Exposed through isShowDownReason, which fastjson maps to the property showDownReason.
         */
        private boolean showDownReason;
        private String offlineReason;
        /**
         * Typed as Object, so after the parcel round trip it holds the generic value fastjson
         * parses from the JSON, not an instance of the caller's original class.
         */
        private Object checkComment;

        /**
         * fastjson uses this public no-arg constructor in CREATOR before calling the setters.
         */
        public DataBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Named get rather than is; fastjson still treats it as the boolean property myList.
         */
        public boolean getMyList() {
            return myList;
        }

        public void setMyList(boolean myList) {
            this.myList = myList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ClassBean getIntracityClass() {
            return intracityClass;
        }

        public void setIntracityClass(ClassBean intracityClass) {
            this.intracityClass = intracityClass;
        }

        public TagBean getTag() {
            return tag;
        }

        public void setTag(TagBean tag) {
            this.tag = tag;
        }

        public SiteBean getSite() {
            return site;
        }

        public void setSite(SiteBean site) {
            this.site = site;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public boolean isShowDownReason() {
            return showDownReason;
        }

        public void setShowDownReason(boolean showDownReason) {
            this.showDownReason = showDownReason;
        }

        public String getOfflineReason() {
            return offlineReason;
        }

        public void setOfflineReason(String offlineReason) {
            this.offlineReason = offlineReason;
        }

        public Object getCheckComment() {
            return checkComment;
        }

        public void setCheckComment(Object checkComment) {
            this.checkComment = checkComment;
        }

        /** The poster. */
        public static class UserBean {
            /**
             * UserBean, like the other nested beans, relies on its implicit no-arg constructor and
             * its setters for fastjson to rebuild it.
             */
            private String username;
            private String headimg;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }
        }

        /** The post's class; type "lift" is a carpool. */
        public static class ClassBean {
            private String id;
            private String name;
            private String type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /** The post's label. */
        public static class TagBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /** The site the post belongs to. */
        public static class SiteBean {
            /**
             * The only property of SiteBean; an empty JSON object parses to a SiteBean with a null
             * id.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /** The post's video. */
        public static class VideoBean {
            private String id;
            /**
             * path and videoCover are strings passed unchanged through the JSON round trip.
             */
            private String path;
            private String videoCover;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public void setVideoCover(String videoCover) {
                this.videoCover = videoCover;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the whole post, nested beans and lists included, as one JSON string; fields
            // left null are omitted under fastjson's default settings and come back as null, and
            // anything without a getter is lost.
            dest.writeString(JSON.toJSONString(this));
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only a string and no file descriptors.
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                // Reads the single string written by writeToParcel and rebuilds the post through
                // the no-arg constructor and setters; a field added later needs both accessors to
                // make this trip.
                return JSON.parseObject(in.readString(), DataBean.class);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Entries start as null; the framework fills them.
                return new DataBean[size];
            }
        };
    }
}
