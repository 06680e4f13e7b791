/*
 * Adds nothing to CommonResponse; it declares no fields or methods.
 */
package com.solmelio.gansu.dao.model.response.paper;

import com.solmelio.gansu.common.base.CommonResponse;

public class PaperPeriodResult extends CommonResponse {
}
