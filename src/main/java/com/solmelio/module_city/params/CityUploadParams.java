package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** A picture or video of a city post, sent as a file. */
public class CityUploadParams extends BaseParam {
    private String userId;
    private String file;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("file", file);
        return map;
    }
}
