/*
 * Response type that adds no fields or methods to CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.uar;

import com.solmelio.gansu.common.base.CommonResponse;

public class GetLabelListResponse extends CommonResponse {
}
