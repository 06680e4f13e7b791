/*
 * Declares no members; all it has is inherited from CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.common.base.CommonResponse;

public class PersonalIntegralResponse extends CommonResponse {
}
