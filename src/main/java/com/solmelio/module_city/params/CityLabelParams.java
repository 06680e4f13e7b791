/*
 * Asks for the labels of one class on one site.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** The labels of one city class on a site. */
public class CityLabelParams extends BaseParam {
    private final String classId;

    public CityLabelParams(String siteId, String classId) {
        // siteId is the inherited BaseParam field set directly. classId is final, so each class
        // needs its own params object.
        this.siteId = siteId;
        this.classId = classId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only classId is added here; the site id comes from the base map.
        super.getMap();
        map.put("classId", classId);
        return map;
    }
}
