/*
 * Adds no members; all it has comes from CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.txlive;

import com.solmelio.gansu.common.base.CommonResponse;

public class CommentAndGift extends CommonResponse {
}
