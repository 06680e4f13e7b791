/*
 * Reply type for the hot-search list, adding nothing to CommonResponse.
 */
package com.solmelio.module_uar.bean.response;

import com.solmelio.gansu.common.base.CommonResponse;

public class GetHotSearchListResponse extends CommonResponse {
}
