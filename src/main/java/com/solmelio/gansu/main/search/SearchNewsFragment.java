/*
 * Shows paged search results for one channel and keyword, and loads the next page when the list
 * can scroll no further down. initData builds the adapter and listeners and asks for page 1.
 * request records the page, sets the loading flag and sends the parameters through the presenter,
 * which answers on handleSearchResult or handleError. Both callbacks clear the flag, so scrolling
 * starts at most one request at a time. The total taken from each result stops paging once the
 * adapter holds that many items.
 */
package com.solmelio.gansu.main.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.main.SearchNewsPresenter;
import com.solmelio.gansu.dao.wrapper.main.SearchNewsWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

/**
 * The contents of a channel and its sub-channels that match the search word, newest first; the
 * next page comes when the list is scrolled to its end. A tap opens the content.
 */
public class SearchNewsFragment extends BasePresenterFragment implements SearchNewsWrapper.View {
    /**
     * Items asked for per page; with a total of 45, pages 1, 2 and 3 are requested and the scroll
     * check stops after the third, when the adapter holds 45.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R2.id.rv_search)
    RecyclerView recyclerView;
    @BindView(R2.id.empty_search)
    EmptyLayout emptyLayout;

    private NewsListAdapter adapter;
    private SearchNewsWrapper.Presenter presenter;
    /**
     * Page of the request in flight or last answered; handleSearchResult uses it to choose between
     * replacing and appending the list.
     */
    private int pageNum;
    /**
     * Item count the server reports for the whole search; it stays 0 until the first result, so
     * the scroll listener asks for nothing more before then.
     */
    private int total;
    /**
     * True from request until either callback; keeps the scroll listener from sending a second
     * request while one is pending.
     */
    private boolean loading;

    public static SearchNewsFragment newInstance(String channelId, String searchKey, String title) {
        return newInstance(channelId, searchKey, 0, title);
    }

    public static SearchNewsFragment newInstance(String channelId, String searchKey, int type, String title) {
        SearchNewsFragment fragment = new SearchNewsFragment();
        fragment.setArguments(arguments(channelId, searchKey, type, title));
        return fragment;
    }

    /**
     * Package-visible so a subclass factory can build the same bundle with its own type; the keys
     * here must match the ones read in initData and request.
     */
    static Bundle arguments(String channelId, String searchKey, int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", channelId);
        bundle.putString("search_key", searchKey);
        bundle.putInt("type", type);
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_search_news;
    }

    @Override
    protected void initData() {
        adapter = new NewsListAdapter(getContext());
        // The type argument picks how the adapter shows items; the newInstance overload without a
        // type passes 0.
        adapter.setType(getArguments().getInt("type"));
        adapter.setOnItemClickListener((position, item) -> ARouterUtils.startDetailActivity((NewsItemBean) item, null,
                getArguments().getString("title"), getArguments().getString("search_key")));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) returning false means the list is at its bottom; the
                // request goes out only when none is pending and fewer items are shown than the
                // total.
                if (!loading && !view.canScrollVertically(1) && adapter.getItemCount() < total) {
                    request(pageNum + 1);
                }
            }
        });
        // Tapping the empty layout starts over from page 1, whose answer replaces the list.
        emptyLayout.setOnLayoutClickListener(v -> request(1));
        emptyLayout.setErrorType(2);
        request(1);
    }

    private void request(int page) {
        // The presenter is created on the first request and reused afterwards.
        if (presenter == null) {
            presenter = new SearchNewsPresenter(getContext(), this);
        }
        pageNum = page;
        loading = true;
        SearchNewsParams params = new SearchNewsParams();
        params.setChannelId(getArguments().getString("channel_id"));
        params.setKeyword(getArguments().getString("search_key"));
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        presenter.requestSearch(params);
    }

    @Override
    public void handleSearchResult(NewsContentResult result) {
        loading = false;
        // The bound view is null once the view is gone, and the result is then dropped; the
        // loading flag has already been cleared above.
        if (emptyLayout == null) {
            return;
        }
        total = result.getTotal();
        // Page 1 replaces the adapter's items; any later page is appended.
        adapter.addList(pageNum == 1, result.getList());
        // Error type 9 when nothing matched at all, 4 otherwise.
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? 9 : 4);
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int code, String msg) {
        loading = false;
        // Only a failed first page changes the empty layout; after a failed later page the items
        // already shown stay.
        if (emptyLayout != null && pageNum == 1) {
            emptyLayout.setErrorType(1);
        }
        // Stepping the page back makes the next scroll to the end ask for the failed page again: a
        // failure on page 3 leaves pageNum at 2, and the retry requests 3.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setPresenter(SearchNewsWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped only if a request ever created it.
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
