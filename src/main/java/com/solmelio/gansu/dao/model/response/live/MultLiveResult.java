/*
 * Groups live items under a title as two lists of LiveStateBean, liveList and preLiveList,
 * together with an int type. Further groups of the same class can be nested through liveGroupData.
 * Because the class extends CommonResponse, each nested group also carries the base response
 * fields.
 */
package com.solmelio.gansu.dao.model.response.live;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class MultLiveResult extends CommonResponse {
    private String title;
    private List<LiveStateBean> liveList;
    private List<LiveStateBean> preLiveList;
    private int type;
    /**
     * Each element is itself a MultLiveResult, so groups form a tree; a walk over it stops
     * wherever liveGroupData is null or empty.
     */
    private List<MultLiveResult> liveGroupData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MultLiveResult> liveGroupData() {
        return liveGroupData;
    }

    public void setLiveGroupData(List<MultLiveResult> liveGroupData) {
        this.liveGroupData = liveGroupData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LiveStateBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveStateBean> liveList) {
        this.liveList = liveList;
    }

    public List<LiveStateBean> getPreLiveList() {
        return preLiveList;
    }

    public void setPreLiveList(List<LiveStateBean> preLiveList) {
        this.preLiveList = preLiveList;
    }
}
