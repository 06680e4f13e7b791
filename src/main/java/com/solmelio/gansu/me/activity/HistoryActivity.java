/*
 * Shows the locally cached reading history, which is read once from ContentCacheManager in
 * initData. Tapping an entry opens its detail page through ARouterUtils. "清空" clears both the
 * cache and the list and switches the empty view to the empty state. The activity is the adapter's
 * item-click listener, and ButterKnife routes the toolbar clicks to onViewClicked.
 */
package com.solmelio.gansu.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.helper.ContentCacheManager;
import com.solmelio.gansu.dao.model.others.ReadHistoryBean;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.adapter.ReadHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;

    @BindView(R2.id.right_tv)
    TextView rightTv;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    private ReadHistoryAdapter adapter;


    /**
     * 外部调用入口
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_history;
    }

    private void onPage(boolean isIn) {
        onPageInOut("阅读历史页", isIn);
    }

    @Override
    protected void initData() {

        onPage(true);

        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        titleTv.setText(getString(R.string.me_read_history));

        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("清空");
        // Gives the "清空" label the current skin colour.
        SkinTypeUtils.setTextViewColor(this, rightTv);

        DividerDecoration dividerDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(com.solmelio.gansu.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(com.solmelio.gansu.core.R.dimen.lrecyclerview_divider_padding)
                .setColorResource(com.solmelio.gansu.core.R.color.lrecyclerview_color_line).build();
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReadHistoryAdapter(this);
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // The whole list comes from the cache in one load, so pull-to-refresh is turned off.
        recyclerView.setNoMore(false);
        recyclerView.setPullRefreshEnabled(false);
        adapter.setOnItemClickListener(this);
        // The cached entries are copied into a new list, so the adapter does not hold the cache's
        // own list. A null cache is handled like an empty one.
        List<ReadHistoryBean> list = new ArrayList<>();
        if (ContentCacheManager.getInstance().getReadHistoryList() != null) {
            list.addAll(ContentCacheManager.getInstance().getReadHistoryList());
        }
        // A non-empty list sets EmptyLayout type 4 and fills the adapter; an empty list sets type
        // 9, the same type that clearing sets.
        if (!list.isEmpty()) {
            emptyView.setErrorType(4);
            adapter.addList(true, list);
        } else {
            emptyView.setErrorType(9);
        }
    }

    @OnClick({R2.id.left_btn, R2.id.right_tv, R2.id.empty_view})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        } else if (view.getId() == R.id.empty_view) {
            // 点击空布局不做处理
        } else if (view.getId() == R.id.right_tv) {
            // Clears the cache first, then the adapter, so reopening the page also shows the empty
            // state.
            ContentCacheManager.getInstance().clearReadHistory();
            adapter.clear();
            emptyView.setErrorType(9);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    public void itemClick(int position, Object item) {
        // The item is cast to ReadHistoryBean; its content id, type and title pick the detail
        // page.
        ReadHistoryBean bean = (ReadHistoryBean) item;
        ARouterUtils.startDetailActivity(bean.getContentId() , bean.getContentType() ,bean.getTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports leaving the page after the base class has run its own onDestroy.
        onPage(false);
    }
}
