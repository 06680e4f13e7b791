/*
 * Adds no fields; it carries only what CommonResponse carries, under its own type.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

public class VersionUpdateResult extends CommonResponse {
}
