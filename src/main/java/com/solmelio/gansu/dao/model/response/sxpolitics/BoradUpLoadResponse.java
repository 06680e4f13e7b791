package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

public class BoradUpLoadResponse extends CommonResponse {
}
