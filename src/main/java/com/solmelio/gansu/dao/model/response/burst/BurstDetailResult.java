package com.solmelio.gansu.dao.model.response.burst;

import com.solmelio.gansu.common.base.CommonResponse;

public class BurstDetailResult extends CommonResponse {
}
