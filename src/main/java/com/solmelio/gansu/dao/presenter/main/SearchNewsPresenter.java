/*
 * Runs a news search for a view: requestSearch sends the params through SearchNewsLogic.
 * handleReply, matching that logic's class name, gives the view the NewsContentResult on success,
 * or the logic class, response code and message on failure. Replies of other logics are ignored,
 * and start and stop forward the context to the base lifecycle calls.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.SearchNewsLogic;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.main.SearchNewsWrapper;

public class SearchNewsPresenter extends BasePresenter implements SearchNewsWrapper.Presenter {
    private final SearchNewsWrapper.View mView;

    public SearchNewsPresenter(Context context, SearchNewsWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (SearchNewsLogic.class.getName().equals(logic)) {
            if (response._success) {
                // The cast assumes a successful search reply is a NewsContentResult.
                mView.handleSearchResult((NewsContentResult) response);
            } else {
                mView.handleError(SearchNewsLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void start() {
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void requestSearch(SearchNewsParams params) {
        request(params, SearchNewsLogic.class);
    }
}
