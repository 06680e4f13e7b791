/*
 * Shows the city posts described by the params in its arguments, and loads the next page when the
 * list can scroll no further. onCreateView builds the list, starts a CityPresenter whose callback
 * is onResult, resets the paging state and loads page one. load() is guarded by the loading and
 * more flags, writes the page number into the shared params and requests CityPresenter.LIST.
 * onResult clears loading, adds the page, works out whether more pages can follow and advances the
 * page number. The presenter is stopped when the view is destroyed.
 */
package com.solmelio.module_city.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.dao.model.response.CityListResponse;
import com.solmelio.module_city.R;
import com.solmelio.module_city.activity.CityDetailActivity;
import com.solmelio.module_city.params.CityListParams;
import com.solmelio.module_city.persenter.CityPresenter;

import java.util.List;

/** The city posts of a class, a label or a search, newest first, page by page as the list is scrolled. */
public class CityNewsFragment extends BaseFragment {
    /**
     * One params object serves every page; load writes the page number into it before each
     * request.
     */
    private CityListParams params;
    private PostAdapter adapter;
    private CityPresenter presenter;
    /**
     * loading blocks a second request while one is pending. more turns false after a short page,
     * which stops further loads.
     */
    private boolean loading;
    private boolean more = true;

    public static CityNewsFragment newInstance(CityListParams params) {
        CityNewsFragment fragment = new CityNewsFragment();
        Bundle args = new Bundle();
        // CityListParams is Parcelable, so it travels in the arguments and survives the fragment
        // being recreated.
        args.putParcelable("params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        params = getArguments().getParcelable("params");
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new PostAdapter();
        adapter.setOnItemClickListener((position, item) -> CityDetailActivity.start(getActivity(), (CityListResponse.DataBean) item));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // onScrolled fires many times, but load's guards let only one request through.
                // RecyclerView also calls it with zero deltas after a layout, so a first page too
                // short to fill the screen triggers the next page.
                if (!view.canScrollVertically(1)) load();
            }
        });
        // The presenter routes every reply to onResult; it is started here and stopped in
        // onDestroyView.
        presenter = new CityPresenter(inflater.getContext(), this::onResult);
        presenter.start();
        // The paging state is reset with each new view, because the new adapter starts out empty.
        pageNo = 1;
        loading = false;
        more = true;
        load();
        return list;
    }

    private void load() {
        if (loading || !more) return;
        loading = true;
        // For example, the third successful load sends pageNum "3".
        params.setPageNum(String.valueOf(pageNo));
        presenter.request(CityPresenter.LIST, params, CityListResponse.class);
    }

    private void onResult(String path, BaseResponse response) {
        loading = false;
        List<CityListResponse.DataBean> page = ((CityListResponse) response).getData();
        // On failure or null data, loading is already cleared while pageNo and more stay
        // unchanged, so the next time the bottom is reached the same page is requested again.
        if (!response._success || page == null) return;
        // Passes true only for page one, so the first page is handled apart from later pages that
        // add to the list.
        adapter.addList(pageNo == 1, page);
        // For example, with pageSize 10 a page of 7 sets more to false. A page of exactly 10 keeps
        // loading, and an empty page after it ends the paging.
        more = page.size() >= pageSize;
        pageNo++;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
    }

    @Override
    public boolean onBackPressed() {
        // Back is not consumed here.
        return false;
    }

    private class PostAdapter extends BaseRecyclerAdapter<CityListResponse.DataBean, BaseViewHolder> {
        PostAdapter() {
            super(getContext());
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_city_post, parent, false));
        }

        @Override
        protected void onBindData(BaseViewHolder holder, CityListResponse.DataBean item, int position) {
            // Only a post whose class type is "lift" counts; a post with no class is never a lift.
            boolean lift = item.getIntracityClass() != null && "lift".equals(item.getIntracityClass().getType());
            // A lift shows its route, for example "X → Y", as the title; other posts show their
            // title. The second line joins the class name, " | label" when there is a label, two
            // spaces and the last-modified time, for example "Class | Label  time".
            holder.setText(R.id.tv_city_title, lift ? item.getOrigin() + " → " + item.getDestination() : item.getTitle())
                    .setText(R.id.tv_city_desc, (item.getIntracityClass() == null ? "" : item.getIntracityClass().getName())
                            + (item.getTag() == null ? "" : " | " + item.getTag().getName()) + "  " + item.getLastModified());
        }
    }
}
