/*
 * Adds one string, jsonPath, to the CommonResponse fields; it stays null until setJsonPath runs.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

public class ChannelInfoResponse extends CommonResponse {
    private String jsonPath;

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }
}
