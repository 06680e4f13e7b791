/*
 * Loads the saved history from preferences as a JSON string array and shows it through
 * SearchItemAdapter. The keyboard's search action, the search button and a tapped history word all
 * end in search(). search() records statistics, moves the word to the front of the history, trims
 * it to ten and saves it, then hides the history and puts a results fragment in fl_result.
 * saveHistory keeps the list, the preference string and the adapter equal after every change.
 */
package com.solmelio.gansu.main.search;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.dao.constants.AppConstants;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.SearchItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search within a bottom tab's channels: the words searched before (tap one to search it again,
 * or delete it), and the results per channel (SearchMainFragment), or within a video challenge
 * (toolType "challengeVideo").
 */
@Route(path = "/mains/searchActivity")
public class SearchActivity extends BaseActivity {
    /**
     * Preference key under which the history is kept as a JSON array of strings.
     */
    private static final String HISTORY_KEY = "search_history";
    /**
     * Words past this count are dropped from the oldest end.
     */
    private static final int HISTORY_SIZE = 10;

    /**
     * These three are filled by ARouter's inject in initData. They are null before that, or when
     * the caller passed nothing.
     */
    @Autowired
    String channelId;
    @Autowired
    String toolType;
    @Autowired
    String challengeId;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ll_history)
    LinearLayout llHistory;
    @BindView(R2.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R2.id.fl_result)
    View flResult;

    private SearchItemAdapter historyAdapter;
    /**
     * Newest first; the adapter is refilled from this list after every change.
     */
    private final List<String> history = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected String getStatusBarColor() {
        return AppConfigManager.getInstance().getStatusBarColor();
    }

    @Override
    protected void initData() {
        // Must run before anything reads channelId, toolType or challengeId.
        ARouter.getInstance().inject(this);
        String saved = SharedPrefUtil.getString(this, HISTORY_KEY, null);
        // Nothing saved yet leaves the history empty.
        if (saved != null) {
            history.addAll(JSON.parseArray(saved, String.class));
        }
        historyAdapter = new SearchItemAdapter(this);
        // A history tap searches the word again, flagged as coming from history for the
        // statistics.
        historyAdapter.setOnItemClickListener((position, item) -> search((String) item, true));
        historyAdapter.setOnItemViewClickListener((adapter, view, position) -> {
            // Removes by position, which indexes the right word because the adapter shows the
            // history in the same order.
            history.remove(position);
            saveHistory();
        });
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.addList(true, history);
        // Only the keyboard's search action is consumed; any other action returns false and falls
        // through.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.getText().toString().trim(), false);
                return true;
            }
            return false;
        });
    }

    @OnClick({R2.id.search_back, R2.id.tv_search})
    public void onViewClicked(View view) {
        // The only other bound view is tv_search, which starts a search.
        if (view.getId() == R.id.search_back) {
            finish();
        } else {
            search(etSearch.getText().toString().trim(), false);
        }
    }

    private void search(String key, boolean fromHistory) {
        // Callers trim the text, so whitespace-only input does nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Written back so that a tapped history word also appears in the box.
        etSearch.setText(key);
        StatUtil.searchRequest(key, fromHistory, false);
        TyStaticUtil.searchRequest(key, fromHistory, false);
        // Removing before inserting keeps each word only once. Searching "b" in [a, b, c] gives
        // [b, a, c].
        history.remove(key);
        history.add(0, key);
        // An eleventh distinct word drops the oldest one at the end, keeping ten.
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        saveHistory();
        llHistory.setVisibility(View.GONE);
        flResult.setVisibility(View.VISIBLE);
        // With toolType "challengeVideo" the search runs within challengeId through the routed
        // fragment. Any other value, null included, uses SearchMainFragment for channelId.
        Fragment results = "challengeVideo".equals(toolType)
                ? (Fragment) ARouter.getInstance().build(AppConstants.routePaiChallengeMoreFragment)
                .withString("challengeId", challengeId).withString("searchKey", key).navigation()
                : SearchMainFragment.newInstance(channelId, key);
        // replace keeps a single results fragment in fl_result. commitAllowingStateLoss lets a
        // search still commit after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_result, results).commitAllowingStateLoss();
    }

    private void saveHistory() {
        // Persists first, then refills the adapter from the same list, so the shown and saved
        // histories match.
        SharedPrefUtil.putString(this, HISTORY_KEY, JSON.toJSONString(history));
        historyAdapter.addList(true, history);
    }
}
