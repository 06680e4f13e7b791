/*
 * Response holding a list of DataBean entries, each a flat record of eleven strings and three ints
 * that can travel through an Android Parcel. Parcelling works in pairs: writeToParcel writes the
 * fourteen fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The two sequences must stay aligned, because adding, removing or
 * reordering a field in one without the other shifts every later value onto the wrong field.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.solmelio.gansu.common.base.CommonResponse;

public class GovDetailResponse extends CommonResponse {
    /**
     * The outer response itself is not Parcelable; only its entries are.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implementing Parcelable lets a single entry be put into a Bundle or Intent on its own,
     * without the surrounding response.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private String forumname;
        private String fid;
        private String subject;
        private String content;
        /**
         * attachmentlist is a single String, not a list; any splitting or parsing is left to the
         * caller.
         */
        private String attachmentlist;
        private String nickname;
        private String stateinfo;
        private String domainname;
        private String typename;
        /**
         * dateline is kept as text, and no date parsing happens here.
         */
        private String dateline;
        /**
         * The three ints default to 0 when never set, and they go into the Parcel after all the
         * strings.
         */
        private int likeCount;
        private int likeStatus;
        private int collectStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getForumname() {
            return forumname;
        }

        public void setForumname(String forumname) {
            this.forumname = forumname;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAttachmentlist() {
            return attachmentlist;
        }

        public void setAttachmentlist(String attachmentlist) {
            this.attachmentlist = attachmentlist;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStateinfo() {
            return stateinfo;
        }

        public void setStateinfo(String stateinfo) {
            this.stateinfo = stateinfo;
        }

        public String getDomainname() {
            return domainname;
        }

        public void setDomainname(String domainname) {
            this.domainname = domainname;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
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

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        /**
         * Leaves every String null and every int 0; callers fill the fields through the setters.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes, first the eleven strings and then
         * likeCount, likeStatus and collectStatus; a string written as null reads back as null.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            forumname = in.readString();
            fid = in.readString();
            subject = in.readString();
            content = in.readString();
            attachmentlist = in.readString();
            nickname = in.readString();
            stateinfo = in.readString();
            domainname = in.readString();
            typename = in.readString();
            dateline = in.readString();
            likeCount = in.readInt();
            likeStatus = in.readInt();
            collectStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the layout the Parcel constructor expects, so change both together.
            dest.writeString(id);
            dest.writeString(forumname);
            dest.writeString(fid);
            dest.writeString(subject);
            dest.writeString(content);
            dest.writeString(attachmentlist);
            dest.writeString(nickname);
            dest.writeString(stateinfo);
            dest.writeString(domainname);
            dest.writeString(typename);
            dest.writeString(dateline);
            dest.writeInt(likeCount);
            dest.writeInt(likeStatus);
            dest.writeInt(collectStatus);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors, which fits because every field is a
            // String or an int.
            return 0;
        }

        /**
         * Android looks up this static field by name to rebuild entries, so it must stay public,
         * static, final and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, used when a typed array of
                // entries is unparcelled.
                return new DataBean[size];
            }
        };
    }
}
