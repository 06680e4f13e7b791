/*
 * Builds a report request about a piece of content: content id, integer content type, source,
 * cSiteId, media id and reason. getMap sends all six, turning contentType into decimal text.
 * writeToParcel and the parcel constructor copy the same six through a Parcel after the base
 * fields.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReportDataParams extends BaseParam {
    private String contentId;
    /**
     * The only int field; it defaults to 0 when never set, and getMap then sends it as "0".
     */
    private int contentType;
    private String source;
    private String cSiteId;
    private String mediaId;
    private String reason;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setcSiteId(String cSiteId) {
        this.cSiteId = cSiteId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ReportDataParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // Converts the int to text, so a contentType of 2 becomes "2". The other values are put as
        // set, with null for any never set, replacing any base key of the same name.
        map.put("contentType", String.valueOf(contentType));
        map.put("source", source);
        map.put("cSiteId", cSiteId);
        map.put("mediaId", mediaId);
        map.put("reason", reason);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeInt(contentType);
        dest.writeString(source);
        dest.writeString(cSiteId);
        dest.writeString(mediaId);
        dest.writeString(reason);
    }

    protected ReportDataParams(Parcel in) {
        super(in);
        contentId = in.readString();
        // Read as an int between strings, matching writeInt in writeToParcel; reading it with
        // readString would misalign every later field.
        contentType = in.readInt();
        source = in.readString();
        cSiteId = in.readString();
        mediaId = in.readString();
        reason = in.readString();
    }

    public static final Creator<ReportDataParams> CREATOR = new Creator<ReportDataParams>() {
        @Override
        public ReportDataParams createFromParcel(Parcel in) {
            return new ReportDataParams(in);
        }

        @Override
        public ReportDataParams[] newArray(int size) {
            return new ReportDataParams[size];
        }
    };
}
