/*
 * Adds no fields or methods to CommonResponse, only a distinct type.
 */
package com.solmelio.gansu.dao.presenter.txlive;

import com.solmelio.gansu.common.base.CommonResponse;

public class LiveDetailResponse extends CommonResponse {
}
