/*
 * Holds an id, a praiseCount and a praiseUpdate int on top of CommonResponse; each setter stores
 * its argument as given and each getter returns it unchanged.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsPraiseBean extends CommonResponse {
    private int praiseCount;
    private String id;
    /**
     * No range is checked; an unset value reads 0.
     */
    private int praiseUpdate;

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPraiseUpdate() {
        return praiseUpdate;
    }

    public void setPraiseUpdate(int praiseUpdate) {
        this.praiseUpdate = praiseUpdate;
    }
}
