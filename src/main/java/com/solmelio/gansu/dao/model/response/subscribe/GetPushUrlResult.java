/*
 * Declares nothing beyond CommonResponse; a distinct type carrying only inherited members.
 */
package com.solmelio.gansu.dao.model.response.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;

public class GetPushUrlResult extends CommonResponse {
}
