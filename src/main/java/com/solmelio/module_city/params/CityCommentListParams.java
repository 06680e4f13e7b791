/*
 * Holds which post's comments are wanted and which page, added to the base param map.
 */
package com.solmelio.module_city.params;

import com.solmelio.gansu.dao.model.params.BaseParam;

import java.util.HashMap;

/** One page of a city post's comments. */
public class CityCommentListParams extends BaseParam {
    private String contentId;
    private String pageNum;
    private String pageSize;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base fields go into the map first, and these three keys are added to it.
        super.getMap();
        map.put("contentId", contentId);
        // Paging values are strings, for example pageNum "2" with pageSize "10".
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }
}
