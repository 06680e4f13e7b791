/*
 * Chooses the repository call by the runtime type of the value under logic_param_key and returns
 * that call's response.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

/** Collects a media account's content (MediaAddCollectParams) or an article (AddCollectParams). */
public class AddCollectLogic extends BaseHttpLogic {
    public AddCollectLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        Parcelable params = getParams("logic_param_key");
        // Only MediaAddCollectParams takes the media route. Any other value is cast to
        // AddCollectParams, so another type throws ClassCastException, and null fails instanceof
        // and reaches addCollect as null.
        if (params instanceof MediaAddCollectParams) {
            return AppDataRepository.getInstance(context).addMediaCollect((MediaAddCollectParams) params);
        }
        return AppDataRepository.getInstance(context).addCollect((AddCollectParams) params);
    }
}
