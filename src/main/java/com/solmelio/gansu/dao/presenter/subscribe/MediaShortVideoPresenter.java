/*
 * Sends the short-video pager's delete, publish, praise and collect requests and hands each reply
 * to the matching view callback. The praise and collect methods go through the private
 * four-argument request, which packs the params, the logic class name, a media flag and an
 * optional content id into one Bundle for requestData. Delete and publish use the inherited
 * two-argument request instead. Replies are read in handleReplyData, which checks success first
 * and then the logic name, so two requests sent through the same logic class are told apart only
 * by the flag stored with them.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.record.PublishPaiPaiLogic;
import com.solmelio.gansu.dao.logic.subscribe.DeletePaiPaiLogic;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaShortVideoWrapper;

/**
 * Requests of the short-video pager. Media and article praise (and collect) share a logic; the
 * reply goes to the media or the article handler by the "media" flag of the request, and a
 * collect reply carries the content id of its request.
 */
public class MediaShortVideoPresenter extends BasePresenter implements MediaShortVideoWrapper.Presenter {
    /**
     * Receives every callback; set once in the constructor.
     */
    private final MediaShortVideoWrapper.View mView;

    public MediaShortVideoPresenter(Context context, MediaShortVideoWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        // Two arguments select the inherited request, not the private Bundle builder, so no media
        // flag or content id is stored for this request.
        request(params, DeletePaiPaiLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        request(params, PublishPaiPaiLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        // Uses the same logic class as addPraise; only the true media flag makes handleReplyData
        // call handleMediaAddPraise instead of handleAddPraise, and no content id is stored.
        request(params, NewsAddPraiseLogic.class, true, null);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        // Takes AddPraiseParams like mediaAddPraise but names the cancel logic, so a successful
        // reply reaches handleMediaDelPraise.
        request(params, NewsCancelPraiseLogic.class, true, null);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class, false, null);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class, false, null);
    }

    /**
     * The content id is stored in the request Bundle so the success callback receives it with the
     * response; for example, content id "7" ends in handleMediaAddCollect(response, "7").
     */
    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        request(params, AddCollectLogic.class, true, params.getContentId());
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        request(params, CancelCollectLogic.class, true, params.getContentId());
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // A non-media collect stores a null id, and handleAddCollect gets only the response.
        request(params, AddCollectLogic.class, false, null);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class, false, null);
    }

    /**
     * handleReplyData reads "request_logic", "media" and "content_id" from its reply Bundle, so
     * these key strings must match those used here; the logic is stored as its full class name and
     * compared with getName there.
     */
    private void request(android.os.Parcelable params, Class<? extends BaseHttpLogic> logic, boolean media, String id) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("logic_param_key", params);
        bundle.putString("request_logic", logic.getName());
        bundle.putBoolean("media", media);
        bundle.putString("content_id", id);
        requestData(bundle);
    }

    @Override
    protected void handleReplyData(Bundle data) {
        // The response under "ret" is cast per branch below, so each logic must reply with the
        // type its branch expects or the cast throws ClassCastException.
        BaseResponse response = data.getParcelable("ret");
        String logic = data.getString("request_logic");
        boolean media = data.getBoolean("media");
        // On failure no success callback runs; the loop finds the LOGICS entry whose name equals
        // the stored one. Names are unique, so at most one handleError call is made, and a name
        // outside LOGICS gets none.
        if (!response._success) {
            for (Class<? extends BaseHttpLogic> type : LOGICS) {
                if (type.getName().equals(logic)) mView.handleError(type, response._responseCode, response._response);
            }
        } else if (DeletePaiPaiLogic.class.getName().equals(logic)) {
            mView.handleDeletePai((CommonResponse) response);
        } else if (PublishPaiPaiLogic.class.getName().equals(logic)) {
            mView.handlePublishPaiPai((CommonResponse) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(logic)) {
            if (media) mView.handleMediaAddPraise((NewsPraiseBean) response);
            else mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logic)) {
            if (media) mView.handleMediaDelPraise((NewsPraiseBean) response);
            else mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (AddCollectLogic.class.getName().equals(logic)) {
            // Only the media branches read "content_id", which for them holds the id taken from
            // MediaAddCollectParams.
            if (media) mView.handleMediaAddCollect((CommonResponse) response, data.getString("content_id"));
            else mView.handleAddCollect((CommonResponse) response);
        } else if (CancelCollectLogic.class.getName().equals(logic)) {
            if (media) mView.handleMediaDelCollect((CommonResponse) response, data.getString("content_id"));
            else mView.handleCancelCollect((CommonResponse) response);
        }
    }

    /**
     * Holds the six logics whose failures handleReplyData reports; a logic added to the success
     * chain needs an entry here too, or its failures reach no callback.
     */
    private static final java.util.List<Class<? extends BaseHttpLogic>> LOGICS = java.util.Arrays.asList(
            DeletePaiPaiLogic.class, PublishPaiPaiLogic.class, NewsAddPraiseLogic.class, NewsCancelPraiseLogic.class,
            AddCollectLogic.class, CancelCollectLogic.class);

    /**
     * Left empty: this class reads its replies in handleReplyData, where the media flag and
     * content id are available.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logicClassName, T response) {
    }

    @Override
    public void start() {
        // Calls onStart with the context kept by the base class.
        onStart(context);
    }

    /** The pager calls this on each resume too, so its replies keep coming after it. */
    @Override
    public void stop() {
    }
}
