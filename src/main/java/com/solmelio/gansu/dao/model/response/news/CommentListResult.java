package com.solmelio.gansu.dao.model.response.news;

import com.solmelio.gansu.common.base.CommonResponse;

public class CommentListResult extends CommonResponse {
}
