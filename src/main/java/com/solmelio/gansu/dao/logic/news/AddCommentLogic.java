/*
 * Reads the media_comment_param key first and falls back to logic_param_key only when it holds
 * nothing.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.service.AppDataRepository;

/** A comment on an article, or on a media account's content (under "media_comment_param"). */
public class AddCommentLogic extends BaseHttpLogic {
    public AddCommentLogic(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected BaseResponse execute() {
        AddCommentParams media = getParams("media_comment_param");
        // Both keys carry AddCommentParams, so when both are set the media comment is sent and the
        // other one is never read.
        if (media != null) {
            return AppDataRepository.getInstance(context).addMediaComment2(media);
        }
        return AppDataRepository.getInstance(context).addComment((AddCommentParams) getParams("logic_param_key"));
    }
}
