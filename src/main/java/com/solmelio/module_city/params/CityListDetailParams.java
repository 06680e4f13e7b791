/*
 * Holds the post, the app and the reading user, sent to fetch that user's like and collection
 * state for the post.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** A city post's state for the reader: likes and collection. */
public class CityListDetailParams extends BaseParam {
    private String appId;
    private String id;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base fields go in first. All three keys are added even when unset, in which case
        // they carry null.
        super.getMap();
        map.put("appId", appId);
        map.put("id", id);
        map.put("userId", userId);
        return map;
    }
}
