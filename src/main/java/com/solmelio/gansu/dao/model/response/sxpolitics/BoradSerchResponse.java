/*
 * Response whose data holds a list that reuses the item type nested in BoradListResponse, so
 * search results and list results share one item shape.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import java.util.List;

import com.solmelio.gansu.common.base.CommonResponse;

public class BoradSerchResponse extends CommonResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null until setData is called; no empty list is created by default.
         */
        private List<BoradListResponse.DataBeanX.DataBean> data;

        public List<BoradListResponse.DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<BoradListResponse.DataBeanX.DataBean> data) {
            this.data = data;
        }
    }
}
