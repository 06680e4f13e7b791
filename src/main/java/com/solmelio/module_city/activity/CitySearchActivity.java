/*
 * Searches city posts by keyword, limited to the class passed in when there is one, and keeps the
 * last keywords in the LitePal database under column "4". initData sets up the history list, and a
 * tap on a history row puts that keyword back in the box and searches. search() stores a keyword
 * the first time it is used, hides the history and swaps a CityNewsFragment built with the search
 * params into fl_body_search. Clearing the history deletes every row of this column and reloads
 * the list.
 */
package com.solmelio.module_city.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.module_city.R;
import com.solmelio.module_city.fragment.CityNewsFragment;
import com.solmelio.module_city.params.CityListParams;
import com.solmelio.module_city.response.CityClassResponse;
import com.solmelio.module_sxpolitics.adapter.ResultHistorySearchAdapter;
import com.solmelio.module_sxpolitics.bean.KeyboardCache;

import org.litepal.LitePal;

/** Searching city posts (of one class when given), with the last keywords to search again. */
public class CitySearchActivity extends BaseActivity {
    /**
     * Tags this screen's rows in the shared KeyboardCache table. Queries filter on it as text, and
     * saves parse it to the int 4, so it must stay numeric.
     */
    private static final String COLUMN = "4";
    EditText searchkey;
    ImageView ivClear;
    TextView tvSearch;
    RelativeLayout rlTitle;
    ImageView ivHistoryClear;
    RelativeLayout rlSerarchHistory;
    LRecyclerView recyclerview;
    FrameLayout flBodySearch;
    EmptyLayout emptyView;
    private ResultHistorySearchAdapter history;

    public static void start(Activity activity, CityClassResponse.DataBean bean) {
        activity.startActivity(new Intent(activity, CitySearchActivity.class).putExtra("params", bean));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_city_search;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Must run before any query, and showHistory at the end of this method already queries.
        LitePal.initialize(this);
        history = new ResultHistorySearchAdapter(this);
        // A history tap goes through the same search() as a typed keyword. A keyword that is
        // already stored is not saved again, so it keeps its old place in the list.
        history.setOnItemClickListener(position -> {
            searchkey.setText(history.getItem(position).getKeyboard());
            search();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // An empty first row: the history rows count their place from one, as under the list's title.
        history.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return new View(parent.getContext());
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
        recyclerview.setAdapter(history);
        // The history comes from one query of at most ten rows, so paging and pull-to-refresh stay
        // off.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        showHistory();
    }

    private void showHistory() {
        history.clear();
        // Newest first by id, and at most ten rows of this column. For example, with 12 stored
        // keywords the two oldest are not shown, but they stay in the table until cleared.
        history.addAll(LitePal.where("column = ?", COLUMN).order("id desc").limit(10).find(KeyboardCache.class));
        // The title row and the list hide together, so an empty history shows no heading.
        rlSerarchHistory.setVisibility(history.getCount() == 0 ? View.GONE : View.VISIBLE);
        recyclerview.setVisibility(history.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Dispatches by view id. The clear icon only empties the box and does not search, the search
     * button runs search(), and the history clear icon deletes every row of column "4" and
     * reloads.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            searchkey.setText("");
        } else if (id == R.id.tv_search) {
            search();
        } else if (id == R.id.iv_history_clear) {
            LitePal.deleteAll(KeyboardCache.class, "column = ?", COLUMN);
            showHistory();
        }
    }

    private void search() {
        String keyword = searchkey.getText().toString().trim();
        // Empty or whitespace-only input stops here: nothing is saved and the history stays
        // visible.
        if (TextUtils.isEmpty(keyword)) return;
        // A row is saved only when none exists with the same keyword in this column, so repeated
        // searches leave one row.
        if (LitePal.where("keyboard = ? and column = ?", keyword, COLUMN).find(KeyboardCache.class).isEmpty()) {
            KeyboardCache cache = new KeyboardCache();
            cache.setKeyboard(keyword);
            cache.setColumn(Integer.parseInt(COLUMN));
            cache.save();
        }
        // The history is hidden so the result list in fl_body_search shows in its place.
        rlSerarchHistory.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        // This is null when the screen was started without the extra. The request then carries a
        // null class id instead of failing.
        CityClassResponse.DataBean classBean = (CityClassResponse.DataBean) getIntent().getSerializableExtra("params");
        CityListParams params = new CityListParams();
        params.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
        params.setPageSize("10");
        params.setClassId(classBean == null ? null : classBean.getId());
        params.setKeyword(keyword);
        params.setSourceType("search");
        // replace swaps out the previous result fragment, so each search starts again from page
        // one with its own params.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_body_search, CityNewsFragment.newInstance(params)).commit();
    }
}
