/*
 * Adds nothing to CommonResponse; it declares no fields or methods.
 */
package com.solmelio.gansu.dao.model.response.practice;

import com.solmelio.gansu.common.base.CommonResponse;

public class ActionShowBean extends CommonResponse {
}
