package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/** The contents of a channel that match a keyword, a page at a time. */
public interface SearchNewsWrapper {
    interface View extends IBaseView<Presenter> {
        void handleSearchResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestSearch(SearchNewsParams params);
    }
}
