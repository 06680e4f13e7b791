/*
 * Response type adding no fields or behaviour to CommonResponse.
 */
package com.solmelio.gansu.dao.model.params.user;

import com.solmelio.gansu.common.base.CommonResponse;

public class CheckRegisterResponse extends CommonResponse {
}
