/*
 * Carries one timestamp as a String in a CommonResponse; nothing here parses it or checks its
 * format.
 */
package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class TimeStampResult extends CommonResponse {
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
