/*
 * Wraps a ChallengeListResponse as its data inside a CommonResponse; getData returns null until
 * setData is called.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

public class ChallengeDetailBean extends CommonResponse {
    private ChallengeListResponse data;

    public ChallengeListResponse getData() {
        return data;
    }

    public void setData(ChallengeListResponse data) {
        this.data = data;
    }
}
