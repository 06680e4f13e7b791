/*
 * Response type that adds no fields or methods to CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.live;

import com.solmelio.gansu.common.base.CommonResponse;

public class NewsLiveListResult extends CommonResponse {
}
