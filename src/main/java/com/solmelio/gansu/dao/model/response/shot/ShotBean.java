/*
 * Adds nothing to CommonResponse; it declares no fields or methods.
 */
package com.solmelio.gansu.dao.model.response.shot;

import com.solmelio.gansu.common.base.CommonResponse;

public class ShotBean extends CommonResponse {
}
