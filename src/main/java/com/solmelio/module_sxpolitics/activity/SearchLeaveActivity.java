/*
 * Searches board messages by keyword and keeps a local keyword history in LitePal KeyboardCache
 * rows whose column is 3. On create, the history is loaded newest first. At most five entries are
 * shown, with a header to clear the history and a footer that shows everything or clears it; when
 * there is no history, an empty layout is inflated from a ViewStub instead. A search from the
 * keyboard or a tap on a history item switches the same recycler from the history adapter to the
 * result adapter and calls refresh. refresh saves a keyword the first time it is searched and asks
 * the presenter for results, which come back through handleBoradSearch or handleError.
 */
package com.solmelio.module_sxpolitics.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.media.utils.AndroidUtil;
import com.solmelio.gansu.common.api.NetWorkEvent;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.presenter.sxpolitics.SearchLeavePresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.SearchLeaveWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.adapter.LeaveAdapter;
import com.solmelio.module_sxpolitics.adapter.ResultHistorySearchAdapter;
import com.solmelio.module_sxpolitics.bean.KeyboardCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class SearchLeaveActivity extends BaseActivity<SearchLeavePresenter> implements SearchLeaveWrapper.View {
    @BindView(R2.id.nav_main_back)
    ImageButton navMainBack;
    @BindView(R2.id.layout)
    RelativeLayout layout;

    @BindView(R2.id.recycler_gov)
    EasyRecyclerView recyclerView;

    /**
     * The result adapter, created in initResultCMS; it is attached to the recycler only once a
     * search starts, and handleBoradSearch fills it.
     */
    LeaveAdapter adapter;

    /**
     * Holds the most recent keyword searched, whether it came from the search box or from a
     * history tap.
     */
    protected String query = "";
    private EditText materialEditText;
    private ViewStub viewStub;

    /**
     * The full history from the last forDataSupport call, newest first; the footer's show-all
     * action puts all of it on screen.
     */
    private List<KeyboardCache> allNews;
    private ResultHistorySearchAdapter adapterHistory;
    /**
     * True when the whole history fits in the first view (five entries or fewer), so the footer
     * starts as "清空搜索记录" because there is nothing more to show.
     */
    private boolean check = false;
    private ImageButton speakdelete;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchLeaveActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The header row whose clear button deletes every history row for this screen, empties the
     * history list and switches the recycler to its empty view.
     */
    private RecyclerArrayAdapter.ItemView headerItemView = new RecyclerArrayAdapter.ItemView() {

        @Override
        public View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_search_list_uar_title, parent, false);
        }

        @Override
        public void onBindView(View headerView) {
            CheckedTextView ivCellNewsItemImages2 = headerView.findViewById(R.id.cleanall);
            ivCellNewsItemImages2.setOnClickListener(view -> {
                delDataSupport();
                adapterHistory.clear();
                recyclerView.showEmpty();

            });

        }

        @OnClick(R2.id.cleanall)
        public void onClick() {
            delDataSupport();
            adapterHistory.clear();
            recyclerView.showEmpty();
        }
    };
    /**
     * The footer row acts as a two-state button: its text starts from check, and a tap either
     * expands the list to the full history or deletes the history.
     */
    private RecyclerArrayAdapter.ItemView footerItemView = new RecyclerArrayAdapter.ItemView() {
        private static final String ALL = "全部搜索记录";
        private static final String CLEAN = "清空搜索记录";
        @BindView(R2.id.tv_cell_news_list_title)
        CheckedTextView tvCellNewsListTitle;

        @Override
        public View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_search_list_uar_total, parent, false);
        }

        @Override
        public void onBindView(View footerView) {
            tvCellNewsListTitle = footerView.findViewById(R.id.tv_cell_news_list_title);
            tvCellNewsListTitle.setChecked(check);
            tvCellNewsListTitle.setText(check ? CLEAN : ALL);
            tvCellNewsListTitle.setOnClickListener(view -> {

                // The switch reads the displayed text, so the text itself is the footer's state.
                switch (tvCellNewsListTitle.getText().toString()) {
                    // allNews holds every saved keyword for this screen, newest first.
                    case ALL: {
                        //显示全部搜索记录
                        adapterHistory.clear();
                        adapterHistory.addAll(allNews);
                        // The text change is posted, so it runs after the current click handler
                        // returns and after the adapter has been refilled.
                        tvCellNewsListTitle.post(() -> {
                            tvCellNewsListTitle.setText(CLEAN);
                            //隐藏键盘
                            hideInput(materialEditText);
                            // Once a ViewStub has been inflated, setting its visibility applies to
                            // the inflated layout, so this hides the empty layout.
                            if (viewStub != null) {
                                viewStub.setVisibility(View.GONE);
                            }
                            recyclerView.setVisibility(View.VISIBLE);
                        });
                        break;
                    }
                    case CLEAN: {
                        delDataSupport();
                        adapterHistory.clear();
                        // Unlike the header's clear button, which shows the empty view, this path
                        // shows the recycler's error view after clearing.
                        recyclerView.showError();
                        //隐藏键盘
                        hideInput(materialEditText);
                        if (viewStub != null) {
                            viewStub.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            });
        }
    };

    // 无搜索记录时显示空布局
    private void emptyVisible() {
        //切换到空布局
        viewStub = (ViewStub) findViewById(R.id.viewStub);
        // A ViewStub can be inflated only once; this runs only from initHistory, once per
        // onCreate, when the history is empty.
        viewStub.inflate();
        recyclerView.setVisibility(View.GONE);

    }

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    // 初始化搜索记录列表

    private void initHistory() {
        //读取数据库记录

        allNews = forDataSupport();


        //如果无记录
        if (allNews.isEmpty()) {
            // With no history, no history adapter is created or attached.
            emptyVisible();
        } else {


            //设置RecyclerView的个数
            List<KeyboardCache> smallNews;
            // Example: with 8 saved keywords the newest 5 are shown and check stays false, so the
            // footer reads "全部搜索记录"; with 3 keywords all 3 are shown and check becomes true.
            int number = 5;
            if (allNews.size() <= number) {
                check = true; //设置CheckedTextView的点击状态是否选中
                smallNews = new ArrayList<>(allNews);
            } else {
                // The sublist is copied into its own list, so the adapter does not hold a view
                // backed by allNews.
                smallNews = new ArrayList<>(allNews.subList(0, number));
            }

            adapterHistory = new ResultHistorySearchAdapter(getApplicationContext());
            recyclerView.setAdapter(adapterHistory);
            // check is already set at this point, so the footer reads the right state when it is
            // first bound.
            adapterHistory.addHeader(headerItemView);
            adapterHistory.addFooter(footerItemView);
            adapterHistory.addAll(smallNews);


            // Tapping a history entry runs that keyword as a search, then puts it in the search
            // box with the cursor at the end.
            adapterHistory.setOnItemClickListener(position -> {

                hideInput(materialEditText);
                if (viewStub != null) {
                    viewStub.setVisibility(View.GONE);
                }

                recyclerView.setVisibility(View.VISIBLE);
                // Inside the lambda, this.adapter is the activity's result adapter. It is read at
                // tap time, so creating it in initResultCMS after initHistory is in time.
                recyclerView.setAdapter(this.adapter);
                recyclerView.setEmptyView(R.layout.view_empty_search);
                query = adapterHistory.getItem(position).getKeyboard();
                refresh(adapterHistory.getItem(position).getKeyboard());
                materialEditText.setText(adapterHistory.getItem(position).getKeyboard());
                materialEditText.setSelection(materialEditText.getText().toString().length());
            });
        }
    }

    protected void delDataSupport() {
        // LitePal takes the where clause first and its bound arguments after it; "3" is the column
        // value for this screen's history.
        String[] conditions = {"column = ?", "3"};
        LitePal.deleteAll(KeyboardCache.class, conditions);
    }

    //查表
    protected List<KeyboardCache> forDataSupport() {
        // Newest first.
        List<KeyboardCache> allNews = LitePal.where("column = ?", "3").order("id desc").find(KeyboardCache.class);
        // The query orders by id descending, so the newest rows come first.
        return allNews;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_temporary;
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logicClass, int errorCode, String errorMsg) {
        recyclerView.showError();
    }

    @Override
    public void handleBoradSearch(BoradSerchResponse response) {

        // Earlier results are cleared before the new ones are added, so each search replaces the
        // list; an empty result leaves the adapter empty.
        List<BoradListResponse.DataBeanX.DataBean> dataBeans = response.getData().getData();
        if (adapter.getAllData().size() > 0) {
            adapter.clear();
        }
        adapter.addAll(dataBeans);

    }

    @Override
    public void setPresenter(SearchLeaveWrapper.Presenter presenter) {
        this.presenter = (SearchLeavePresenter) presenter;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    /**
     * Setup for this screen happens in onCreate rather than here.
     */
    @Override
    protected void initData() {

    }

    // 隐藏键盘
    public void hideInput(EditText v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void initResultCMS() {

        // The empty tag distinguishes this list from the "MyQuestion" list in the other screen.
        adapter = new LeaveAdapter(this, this, "");

        int height = 9;
        int dividerColor = Color.parseColor("#f7f7f7");
        // The 9 dp gap is converted to pixels for this device, and no divider is drawn after the
        // last item.
        com.jude.easyrecyclerview.decoration.DividerDecoration en = new com.jude.easyrecyclerview.decoration.DividerDecoration(dividerColor, (int) AndroidUtil.dip2px(this, height));
        en.setDrawLastItem(false);
        recyclerView.addItemDecoration(en);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkTopDown(NetWorkEvent netWorkEvent) {
        if (netWorkEvent.getTag().equals("LeaveAdapter")) {
            // Re-runs the search with whatever text is currently in the search box.
            refresh(materialEditText.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // LitePal is initialized here, before initHistory runs the first history query.
        LitePal.initialize(this);

        materialEditText = findViewById(R.id.et_search);
        speakdelete = (ImageButton) findViewById(R.id.speakdelete);
        viewStub = (ViewStub) findViewById(R.id.viewStub);

        //实例化view和属性更改
        initView();
        initHistory();
        // Must follow initView, because the divider is added to the recycler set up there; the
        // result adapter exists only from this point on.
        initResultCMS();
        materialEditText.requestFocus();

        //清空输入框
        speakdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialEditText.setText("");
            }
        });
        materialEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the IME search action with non-empty text starts a search. Returning false
                // leaves the action unconsumed, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (materialEditText.getText() != null && !TextUtils.isEmpty(materialEditText.getText())) {
                        hideInput(materialEditText);
                        if (viewStub != null) {
                            viewStub.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setEmptyView(R.layout.view_empty_search);
                        query = materialEditText.getText().toString();
                        refresh(materialEditText.getText().toString());
                        materialEditText.clearFocus();
                    }


                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick(R2.id.nav_main_back)
    public void onViewClicked() {
        hideInput(materialEditText);
        finish();
    }

    protected void refresh(String query) {
        //如果此查询时没有此记录则存储
        List<KeyboardCache> keyboardCaches = LitePal.where("keyboard = ? and column = ?", query, "3").find(KeyboardCache.class);
        if (keyboardCaches.isEmpty()) {
            KeyboardCache keyboardCache = new KeyboardCache();
            keyboardCache.setKeyboard(query);
            keyboardCache.setColumn(3);
            keyboardCache.save();
        }
        BoradSerchParams params = new BoradSerchParams();
        params.setPageindex("1");
        params.setPagesize("100");
        params.setKeyWord(query);
        params.setDeviceId(DeviceIdUtil.getDeviceId(mContext));
        presenter.requestBoradSearch(params);
        // The recycler shows its progress view until handleBoradSearch or handleError replaces it.
        recyclerView.showProgress();
    }
}
