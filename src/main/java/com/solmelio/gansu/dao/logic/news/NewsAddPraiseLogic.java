/*
 * Dispatches on the runtime type of the value under logic_param_key, returning the chosen
 * repository call's reply as is.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

/** Praises a media account's content (AddPraiseParams) or an article (NewsAddPraiseParams). */
public class NewsAddPraiseLogic extends BaseHttpLogic {
    public NewsAddPraiseLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        Parcelable params = getParams("logic_param_key");
        // AddPraiseParams is tested first. Everything else, null included, is cast to
        // NewsAddPraiseParams, and any other type fails that cast with ClassCastException.
        if (params instanceof AddPraiseParams) {
            return AppDataRepository.getInstance(context).addPraise((AddPraiseParams) params);
        }
        return AppDataRepository.getInstance(context).addNewsPraise((NewsAddPraiseParams) params);
    }
}
