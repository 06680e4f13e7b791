/*
 * Response holding a single int, isReg, whose values are not defined in this class.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

public class IsNeedMergeResult extends CommonResponse {
    private int isReg;

    public int getIsReg() {
        return isReg;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }
}
