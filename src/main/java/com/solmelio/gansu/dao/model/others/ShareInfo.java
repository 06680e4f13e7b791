/*
 * Holds the data a share action needs, such as the link, title, summary, images, ids, channel and
 * state flags, and passes between Android components as a Parcelable. Besides plain accessors, it
 * derives display values from mListPattern: an image ratio string, a top margin and, through
 * getPosterCover, which cover image path to use. Passing a source object to the six-argument
 * constructor or to setPosterCoverImg sets posterCoverImg and can also overwrite mListPattern. So
 * getImgRatio and getMarginTop depend on the last object passed. writeToParcel and both read paths
 * must keep the same field order.
 */
package com.solmelio.gansu.dao.model.others;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailResult;

public class ShareInfo implements Parcelable {

    /**
     * 分享链接
     **/
    public String shareUrl;
    /**
     * 分享标题
     **/
    public String shareTitle;
    /**
     * 分享摘要
     **/
    public String shareSummary;
    /**
     * 分享图
     **/
    public String sharePic;
    /**
     * 分享用图片
     **/
    public Bitmap bitmap;
    /**
     * id
     **/
    public String id;
    /**
     * 频道id
     **/
    public String channelId;
    /**
     * 发布时间
     **/
    public String pubTime;
    /**
     * 内容类型
     **/
    public int type;
    /**
     * 频道名称
     **/
    public String channelName;
    /**
     * 来源名称
     **/
    public String sourceName;
    /**
     * 内容id
     **/
    public String contentId;
    /**
     * Base content type; getContentTypeS returns it whenever contentTypeS is still -1.
     */
    public int contentType;
    /**
     * 新闻号id
     **/
    public String mediaId;
    /**
     * 直播阶段
     **/
    public int liveState;
    public String reporter;
    public String editor;
    /**
     * 封面图
     **/
    public String coverImg;
    /**
     * 海报专用封面图
     **/
    public String posterCoverImg;
    /**
     * 列表样式
     **/
    public int mListPattern;
    /**
     * 收藏状态
     **/
    public int isCollect;

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public void setMediaCheckState(int mediaCheckState) {
        this.mediaCheckState = mediaCheckState;
    }

    /**
     * 认证状态
     **/
    public int mediaCheckState;

    /**
     * 隐藏投诉
     **/
    public boolean hideReport;
    /**
     * 是否付费资源
     **/
    public boolean isPay;
    /**
     * 子类型，-1 时取 contentType
     **/
    public int contentTypeS = -1;

    /**
     * Leaves every field at its default, except contentTypeS, which starts at -1. The caller fills
     * the rest through setters or the public fields.
     */
    public ShareInfo(){}

    /**
     * Sets only the five text fields, so posterCoverImg stays null and mListPattern stays 0. Until
     * a pattern is set, getImgRatio returns null and getMarginTop returns -60.
     */
    public ShareInfo(String shareUrl, String shareTitle, String shareSummary, String sharePic, String pubTime) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
        this.sharePic = sharePic;
        this.pubTime = pubTime;
    }

    public ShareInfo(String shareUrl, String shareTitle, String shareSummary, String sharePic, String pubTime, Object o) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
        this.sharePic = sharePic;
        this.pubTime = pubTime;
        // getPosterCover returns the cover path and, for a recognised type, also writes
        // mListPattern. A null or unrecognised o gives an empty string and leaves the pattern at
        // 0.
        this.posterCoverImg = getPosterCover(o);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getContentTypeS() {
        // -1 marks the subtype as unset. With contentTypeS -1 and contentType 3 this returns 3;
        // with contentTypeS 5 it returns 5, whatever contentType is.
        return contentTypeS == -1 ? contentType : contentTypeS;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getEditor() {
        return editor;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getLiveState() {
        return liveState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPosterCoverImg() {
        return posterCoverImg;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getReporter() {
        return reporter;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getType() {
        return type;
    }

    public boolean isHideReport() {
        return hideReport;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPosterCoverImg(Object object) {
        // Takes a source object rather than a path. getPosterCover computes the stored value and
        // may replace mListPattern as well, so call setmListPattern after this if a different
        // pattern must win.
        this.posterCoverImg = getPosterCover(object);
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMarginTop() {
        // Only pattern 7 gets -30; every other pattern, including the default 0, gets -60.
        return mListPattern == 7 ? -30 : -60;
    }

    public String getImgRatio() {
        // Patterns 1, 3, 5 and 6 give "3:2", 2 gives "2:1", 7 gives "4:1" and 10 gives "16:9". Any
        // other pattern, such as 0, 4, 8 or 9, leaves the result null, so callers must handle a
        // null ratio.
        String imgRatio = null;
        switch (mListPattern) {
            case 1:
            case 6:
                imgRatio = "3:2";
                break;
            case 2:
                imgRatio = "2:1";
                break;
            case 3:
                imgRatio = "3:2";
                break;
            case 5:
                imgRatio = "3:2";
                break;
            case 7:
                imgRatio = "4:1";
                break;
            case 10:
                imgRatio = "16:9";
                break;
        }
        return imgRatio;
    }

    public String getAuthor() {
        // Always returns an empty string; it reads neither reporter nor editor.
        return "";
    }

    public String getTagStr() {
        // Maps the type field, not contentType, to a short label. Any type outside 2 and 4 to 10
        // falls through to null.
        switch (type) {
            case 2:
                return "图集";
            case 4:
                return "视频";
            case 5:
                return "音频";
            case 6:
                return "专题";
            case 7:
                return "直播";
            case 8:
                return "投票";
            case 9:
                return "报名";
            case 10:
                return "问卷";
        }
        return null;
    }

    private String getPosterCover(Object object) {
        // A null object yields an empty string rather than null, and mListPattern is left
        // untouched.
        if (object == null) {
            return "";
        }
        // For these three types, the pattern is stored first and then passed to getPath, so the
        // image chosen follows the pattern. For example, a NewsArticleBean with pattern 3 yields
        // getMCoverImg1_s(), one with pattern 1 yields getMCoverImg_s(), and one with pattern 4
        // yields null.
        if (object instanceof ArticleDetailResult) {
            ArticleDetailResult articleDetailResult = (ArticleDetailResult) object;
            mListPattern = articleDetailResult.getMListpattern();
            return getPath(mListPattern, articleDetailResult.getMCoverImg_s(), articleDetailResult.getMCoverImg1_s());
        } else if (object instanceof NewsArticleBean) {
            NewsArticleBean articleBean = (NewsArticleBean) object;
            mListPattern = articleBean.getMListpattern();
            return getPath(mListPattern, articleBean.getMCoverImg_s(), articleBean.getMCoverImg1_s());
        } else if (object instanceof NewsLiveBean) {
            NewsLiveBean newsLiveBean = (NewsLiveBean) object;
            mListPattern = newsLiveBean.getMListpattern();
            return getPath(mListPattern, newsLiveBean.getMCoverImg_s(), newsLiveBean.getMCoverImg1_s());
        } else if (object instanceof TopicDetailResult) {
            TopicDetailResult mData = (TopicDetailResult) object;
            mListPattern = mData.getMListpattern();
            // For topic, vote, entry and survey objects, the pattern is stored but does not decide
            // the image. The _s cover is used when it is non-empty; otherwise the plain cover is
            // used.
            return TextUtils.isEmpty(mData.getMCoverImg_s()) ? mData.getMCoverImg() : mData.getMCoverImg_s();
        } else if (object instanceof VoteDetailResult) {
            VoteDetailResult mData = (VoteDetailResult) object;
            mListPattern = mData.getmListpattern();
            return TextUtils.isEmpty(mData.getmCoverImg_s()) ? mData.getmCoverImg() : mData.getmCoverImg_s();
        } else if (object instanceof EntryDetailResult) {
            EntryDetailResult mData = (EntryDetailResult) object;
            mListPattern = mData.getmListpattern();
            return TextUtils.isEmpty(mData.getmCoverImg_s()) ? mData.getmCoverImg() : mData.getmCoverImg_s();
        } else if (object instanceof SurveyDetailResult) {
            SurveyDetailResult mData = (SurveyDetailResult) object;
            mListPattern = mData.getmListpattern();
            return TextUtils.isEmpty(mData.getmCoverImg_s()) ? mData.getmCoverImg() : mData.getmCoverImg_s();
        }
        // Any other object type gives an empty string and leaves mListPattern unchanged.
        return "";
    }

    /**
     * listPattern 样式类型
     */
    private String getPath(int listPattern, String img_s, String img1_s) {
        // Patterns 1, 2, 7 and 10 take img_s, and 3, 5 and 6 take img1_s. Any other pattern leaves
        // path null.
        String path = null;
        switch (listPattern) {
            case 1:
            case 2:
            case 10:
                path = img_s;
                break;
            case 3:
            case 5:
            case 6:
                path = img1_s;
                break;
            case 7:
                path = img_s;
                break;
        }
        return path;
    }

    public int getmListPattern() {
        return mListPattern;
    }

    /**
     * Overrides any pattern set by getPosterCover. getImgRatio and getMarginTop read this field
     * directly, so calling this after setPosterCoverImg changes them but leaves posterCoverImg as
     * it was.
     */
    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. readFromParcel and the Parcel constructor read the
        // same 25 values in the same order, so adding or reordering a field means changing all
        // three together.
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeString(this.sharePic);
        // Written with writeParcelable so that a held Bitmap travels with the share data; the
        // readers restore it using Bitmap's class loader.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeString(this.pubTime);
        dest.writeInt(this.type);
        dest.writeString(this.channelName);
        dest.writeString(this.sourceName);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeString(this.mediaId);
        dest.writeInt(this.liveState);
        dest.writeString(this.reporter);
        dest.writeString(this.editor);
        dest.writeString(this.coverImg);
        dest.writeString(this.posterCoverImg);
        dest.writeInt(this.mListPattern);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.mediaCheckState);
        // Each boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.hideReport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPay ? (byte) 1 : (byte) 0);
        // contentTypeS is written as it is, so the -1 marker survives the trip and getContentTypeS
        // still falls back on the receiving side.
        dest.writeInt(this.contentTypeS);
    }

    /**
     * Refills an existing instance from data written by writeToParcel. Each read advances the
     * parcel position, so the parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.shareUrl = source.readString();
        this.shareTitle = source.readString();
        this.shareSummary = source.readString();
        this.sharePic = source.readString();
        this.bitmap = source.readParcelable(Bitmap.class.getClassLoader());
        this.id = source.readString();
        this.channelId = source.readString();
        this.pubTime = source.readString();
        this.type = source.readInt();
        this.channelName = source.readString();
        this.sourceName = source.readString();
        this.contentId = source.readString();
        this.contentType = source.readInt();
        this.mediaId = source.readString();
        this.liveState = source.readInt();
        this.reporter = source.readString();
        this.editor = source.readString();
        this.coverImg = source.readString();
        this.posterCoverImg = source.readString();
        this.mListPattern = source.readInt();
        this.isCollect = source.readInt();
        this.mediaCheckState = source.readInt();
        this.hideReport = source.readByte() != 0;
        this.isPay = source.readByte() != 0;
        this.contentTypeS = source.readInt();
    }

    /**
     * CREATOR uses this to build a fresh instance. It mirrors readFromParcel field by field, so
     * the two must change together with writeToParcel.
     */
    protected ShareInfo(Parcel in) {
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.sharePic = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.id = in.readString();
        this.channelId = in.readString();
        this.pubTime = in.readString();
        this.type = in.readInt();
        this.channelName = in.readString();
        this.sourceName = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readInt();
        this.mediaId = in.readString();
        this.liveState = in.readInt();
        this.reporter = in.readString();
        this.editor = in.readString();
        this.coverImg = in.readString();
        this.posterCoverImg = in.readString();
        this.mListPattern = in.readInt();
        this.isCollect = in.readInt();
        this.mediaCheckState = in.readInt();
        this.hideReport = in.readByte() != 0;
        this.isPay = in.readByte() != 0;
        this.contentTypeS = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild ShareInfo objects from a parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
