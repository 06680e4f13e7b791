/*
 * Task that fetches either a media content detail or an article detail from the AppDataRepository
 * singleton, chosen by which params the bundle-backed getParams supplies.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

/**
 * An article's detail, or a media account's content (MediaContentDetailParams under
 * "media_detail_param").
 */
public class RequestNewsDetailLogic extends BaseHttpLogic {
    public RequestNewsDetailLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    /**
     * Media params take precedence: if "media_detail_param" yields non-null, the "logic_param_key"
     * value is never read, so a bundle holding both gets the media detail.
     */
    @Override
    protected BaseResponse execute() {
        MediaContentDetailParams media = getParams("media_detail_param");
        if (media != null) {
            return AppDataRepository.getInstance(context).getMediaContentDetail(media);
        }
        // Reached only when no media params exist; the cast requires NewsDetailParams under
        // "logic_param_key".
        return AppDataRepository.getInstance(context).getNewsDetail((NewsDetailParams) getParams("logic_param_key"));
    }
}
