/*
 * Holds who acts on which post, and whether the action is done or undone. The same params serve
 * both likes and collections.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** Liking or collecting a city post (type 1), or undoing it (type 0). */
public class CityUserLikeParams extends BaseParam {
    private String appId;
    private String contentId;
    private String type;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base fields go in first. type is sent as given, for example "1" or "0".
        super.getMap();
        map.put("appId", appId);
        map.put("contentId", contentId);
        map.put("type", type);
        map.put("userId", userId);
        return map;
    }
}
