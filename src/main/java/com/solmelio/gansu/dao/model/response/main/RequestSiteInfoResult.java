/*
 * Wraps the whole AppTheme configuration under data, on top of the CommonResponse fields; getData
 * returns null until setData runs.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.config.AppTheme;

public class RequestSiteInfoResult extends CommonResponse {
    private AppTheme data;

    public AppTheme getData() {
        return data;
    }

    public void setData(AppTheme data) {
        this.data = data;
    }
}
