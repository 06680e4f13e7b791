/*
 * Adds nothing to CommonResponse; it declares no fields or methods.
 */
package com.solmelio.gansu.dao.model.response.politics;

import com.solmelio.gansu.common.base.CommonResponse;

public class GetContentListResponse extends CommonResponse {
}
