/*
 * Dispatches on the runtime type of the value under logic_param_key and returns the repository's
 * reply unchanged.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

/** Takes a media account's content (MediaAddCollectParams) or an article (CancelCollectParams) out of the collection. */
public class CancelCollectLogic extends BaseHttpLogic {
    public CancelCollectLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        Parcelable params = getParams("logic_param_key");
        // A MediaAddCollectParams, the same type AddCollectLogic sends to addMediaCollect, goes to
        // addMediaCollectRemote. Anything else, null included, is cast to CancelCollectParams and
        // passed to cancelCollect, and a value of another type throws ClassCastException at that
        // cast.
        if (params instanceof MediaAddCollectParams) {
            return AppDataRepository.getInstance(context).addMediaCollectRemote((MediaAddCollectParams) params);
        }
        return AppDataRepository.getInstance(context).cancelCollect((CancelCollectParams) params);
    }
}
