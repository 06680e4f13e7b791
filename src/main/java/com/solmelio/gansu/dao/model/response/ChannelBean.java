/*
 * Models one content channel as a flat set of string and int fields with plain getters and
 * setters, a title chosen from its source type, and an identity based only on its id. Instances
 * can be copied field by field with clone and sent between Android components as a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in one shared order, which is not the
 * declaration order. equals and hashCode both look only at id, so collections treat two beans with
 * the same id as one item even when every other field differs.
 */
package com.solmelio.gansu.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Cloneable lets Object.clone make a field-by-field copy; without it super.clone would throw and
 * clone would return null.
 */
public class ChannelBean implements Parcelable, Cloneable {

    private String alias;
    private int channelType;
    private int contentType;
    private String createTime;
    private String description;
    private String id;
    private int isDefaultSub;
    private int isFixed;
    private int isInjection;
    private int isShield;
    private int ischeck;
    private int iscomment;
    private int isshow;
    private int isShowSub;
    private String jsonPath;
    private String longCode;
    private String name;
    private String pid;
    private String siteId;
    private int sort;
    /**
     * Kept as a raw string rather than a SourceType, so values the enum does not name are stored
     * and parcelled unchanged; only getStaticTitle maps it onto the enum.
     */
    private String sourceType;
    private String thumb;
    private String thumbon;
    private int rftType;
    private int isOpenRecommend;
    private int isOpenTop;
    private int isOpenfixedPosition;
    private String recommendCode;
    private int subChannelShowStyle;
    private int isSubShowAll;
    private String logo;
    /**
     * Unlike the int is-fields, this one is a String and is parcelled with writeString.
     */
    private String isReward;
    private String otherChannel;
    private String otherSite;
    private String linkUrl;


    /**
     * The only boolean field; the Parcel carries it as one byte of 1 or 0.
     */
    private boolean isVirtual;


    /**
     * Constant names are matched against sourceType by valueOf, which compares exactly and by
     * case, so renaming a constant changes which stored strings it recognises.
     */
    public enum SourceType {
        inner,
        live,
        topic,
        party,
        rft,
        paipai,
        mppp,
        showlive,
        community,
        lighthouse,
        link,
        other,
        timeLine


    }

    /**
     * Sets only id and name; every other field keeps its default of null, 0 or false.
     */
    public ChannelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves every field at its default, to be filled through the setters.
     */
    public ChannelBean() {
    }

    /**
     * Returns a shallow copy; all fields are Strings or primitives, and Strings cannot change, so
     * setting a field on the copy does not touch the original. The result is an Object and callers
     * must cast it.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Only id is compared: beans with the same id and different names are equal, two beans
        // with null ids are equal because TextUtils.equals treats two nulls as equal, and subclass
        // instances also pass the instanceof test.
        if (obj != null && obj instanceof ChannelBean) {
            ChannelBean channelBean = (ChannelBean) obj;
            return TextUtils.equals(id, channelBean.id);
        } else
            return false;
    }

    /**
     * Must stay in step with equals, which compares id alone; adding a field to one without the
     * other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        // equals treats two null ids as equal, so a null id hashes to 0
        return id == null ? 0 : id.hashCode();
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getChannelType() {
        return this.channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDefaultSub() {
        return this.isDefaultSub;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public int getIsFixed() {
        return this.isFixed;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public int getIsInjection() {
        return this.isInjection;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public int getIsShield() {
        return this.isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIscheck() {
        return this.ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public int getIscomment() {
        return this.iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getIsshow() {
        return this.isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public String getJsonPath() {
        return this.jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getRftType() {
        return rftType;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    /**
     * live and paipai get fixed titles, and rft gets an empty string. Every other source type
     * falls through and keeps the channel name. A null or unknown sourceType keeps the channel
     * name.
     */
    public String getStaticTitle() {
        // Starts from the channel name, which may be null, so a null name comes back as null for
        // any type that keeps it.
        String name;
        name = getName();
        SourceType type;
        try {
            // valueOf is case-sensitive: "live" matches, while "Live" throws
            // IllegalArgumentException and falls back to the name.
            type = SourceType.valueOf(sourceType);
        } catch (IllegalArgumentException | NullPointerException e) {
            return name;
        }
        switch (type) {
            case live:
                name = "直播列表页";
                break;
            case rft:
                // An empty string, not null, so a null check on the result does not catch the rft
                // case.
                name = "";
                break;
            case paipai:
                name = "拍客列表页";
                break;
        }
        return name;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumbon() {
        return this.thumbon;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    public int getIsOpenRecommend() {
        return isOpenRecommend;
    }

    public void setIsOpenRecommend(int isOpenRecommend) {
        this.isOpenRecommend = isOpenRecommend;
    }

    public int getIsOpenTop() {
        return isOpenTop;
    }

    public void setIsOpenTop(int isOpenTop) {
        this.isOpenTop = isOpenTop;
    }

    public int getIsOpenfixedPosition() {
        return isOpenfixedPosition;
    }

    public void setIsOpenfixedPosition(int isOpenfixedPosition) {
        this.isOpenfixedPosition = isOpenfixedPosition;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public int getIsSubShowAll() {
        return isSubShowAll;
    }

    public void setIsSubShowAll(int isSubShowAll) {
        this.isSubShowAll = isSubShowAll;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIsReward() {
        return isReward;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back value by value.
     * The order departs from the declarations, with rftType written right after sourceType and
     * before thumb, so any new or moved field must change both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeInt(this.channelType);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.isDefaultSub);
        dest.writeInt(this.isFixed);
        dest.writeInt(this.isInjection);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.iscomment);
        dest.writeInt(this.isshow);
        dest.writeInt(this.isShowSub);
        dest.writeString(this.jsonPath);
        dest.writeString(this.longCode);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.rftType);
        dest.writeString(this.thumb);
        dest.writeString(this.thumbon);
        dest.writeInt(this.isOpenRecommend);
        dest.writeInt(this.isOpenTop);
        dest.writeInt(this.isOpenfixedPosition);
        dest.writeString(this.recommendCode);
        dest.writeInt(this.subChannelShowStyle);
        dest.writeInt(this.isSubShowAll);
        dest.writeString(this.logo);
        dest.writeString(this.isReward);
        dest.writeString(this.otherChannel);
        dest.writeString(this.otherSite);
        dest.writeString(this.linkUrl);
        // Stored as 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte(this.isVirtual ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel read for read; one value out of place shifts every later field into
     * the wrong member.
     */
    protected ChannelBean(Parcel in) {
        this.alias = in.readString();
        this.channelType = in.readInt();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.description = in.readString();
        // id is restored here, so a parcelled copy equals the original and hashes the same.
        this.id = in.readString();
        this.isDefaultSub = in.readInt();
        this.isFixed = in.readInt();
        this.isInjection = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.iscomment = in.readInt();
        this.isshow = in.readInt();
        this.isShowSub = in.readInt();
        this.jsonPath = in.readString();
        this.longCode = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.rftType = in.readInt();
        this.thumb = in.readString();
        this.thumbon = in.readString();
        this.isOpenRecommend = in.readInt();
        this.isOpenTop = in.readInt();
        this.isOpenfixedPosition = in.readInt();
        this.recommendCode = in.readString();
        this.subChannelShowStyle = in.readInt();
        this.isSubShowAll = in.readInt();
        this.logo = in.readString();
        this.isReward = in.readString();
        this.otherChannel = in.readString();
        this.otherSite = in.readString();
        this.linkUrl = in.readString();
        this.isVirtual = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild beans from a Parcel; newArray only allocates an
     * array of nulls for it to fill.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}
