/*
 * Combines user, content and media ids for a collect request, sending them as map entries and
 * carrying them across a Parcel in a fixed order.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import android.os.Parcel;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaAddCollectParams extends BaseParam {
    private String userId;
    private String contentId;
    private String mediaId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only contentId has a getter; the other ids can be set from outside but not read back.
     */
    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public MediaAddCollectParams() {
    }

    /**
     * The base map step runs first, then userId, contentId and mediaId are added; any of them
     * still unset goes in with a null value rather than being skipped.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        return map;
    }

    /**
     * The order userId, contentId, mediaId must match the Parcel constructor, which reads them
     * back by position as three strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(contentId);
        dest.writeString(mediaId);
    }

    protected MediaAddCollectParams(Parcel in) {
        super(in);
        userId = in.readString();
        contentId = in.readString();
        mediaId = in.readString();
    }

    public static final Creator<MediaAddCollectParams> CREATOR = new Creator<MediaAddCollectParams>() {
        @Override
        public MediaAddCollectParams createFromParcel(Parcel in) {
            return new MediaAddCollectParams(in);
        }

        @Override
        public MediaAddCollectParams[] newArray(int size) {
            return new MediaAddCollectParams[size];
        }
    };
}
