/*
 * Declares no members; everything it has is inherited from CommonResponse.
 */
package com.solmelio.gansu.dao.model.response.topic;

import com.solmelio.gansu.common.base.CommonResponse;

public class TopicChannelArticleListResponse extends CommonResponse {
}
