/*
 * Names the post to delete and the user asking, added to the base param map.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** Deleting one's own city post. */
public class CityDeleteContentParams extends BaseParam {
    private String userId;
    private String id;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base fields are filled first; userId and id are added even when unset.
        super.getMap();
        map.put("userId", userId);
        map.put("id", id);
        return map;
    }
}
