/*
 * Wraps a list of MediaServiceBean code and name pairs, the same element type that MediaIdListBean
 * uses for its serviceList.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

/** The services a media account can apply for. */
public class MediaServiceListResponse extends CommonResponse {
    private List<MediaServiceBean> list;

    public List<MediaServiceBean> getList() {
        return list;
    }

    public void setList(List<MediaServiceBean> list) {
        this.list = list;
    }
}
