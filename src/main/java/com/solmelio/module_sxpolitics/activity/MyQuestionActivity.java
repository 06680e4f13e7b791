/*
 * Shows the signed-in user's own board questions in a pull-to-refresh list, and lets the user open
 * the question form from the right toolbar button. onResume, a pull-to-refresh and a network event
 * tagged "LeaveAdapter" all call getListData, which builds the request and hands it to the
 * presenter. The presenter answers through handleBoradList or handleError. The toolbar title set
 * in initData doubles as the page name that onPage reports on entry and on destroy. EventBus is
 * registered in onStart and unregistered in onDestroy, and in between it delivers the
 * "CityReport=..." messages and the reload events.
 */
package com.solmelio.module_sxpolitics.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.solmelio.gansu.common.api.NetWorkEvent;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.presenter.sxpolitics.MyQuestionPresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.MyQuestionWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.adapter.LeaveAdapter;
import com.solmelio.module_sxpolitics.report.sxGovReportActivity;
import com.solmelio.module_sxpolitics.widget.DailySP;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政务我的提问列表
 */
@Route(path = "/sxpolitics/MyQuestionActivity")
public class MyQuestionActivity extends BaseActivity<MyQuestionPresenter> implements MyQuestionWrapper.View {
    @BindView(R2.id.recycler_gov)
    LRecyclerView recyclerGov;

    @BindView(R2.id.empty_view_gov)
    EmptyLayout emptyViewGov;
    @BindView(R2.id.nav_main_back)
    ImageButton navMainBack;
    @BindView(R2.id.nav_main_right)
    ImageButton navMainRight;

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Set on the first response whose message is "OK", and replaced by every later one; it stays
     * null until then, which is why handleBoradList checks it before notifying.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_question_list;
    }

    /**
     * 获取当前栈顶的 Activity
     */
    String getTopActivity(Activity activity){
        // Returns the component string of the activity on top of the most recent running task, or
        // null when no task list is returned; onGetMessage uses it to act only while this screen
        // is in front.
        String title=null;
        android.app.ActivityManager manager = (android.app.ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task means index 0 is the most recently active task.
        List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if(runningTaskInfos!=null) {
            ComponentName cn = runningTaskInfos.get(0).topActivity;
            title=cn.toString();
        } else
            title=null;
        return  title;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Two site IDs get the title "我的爆料" and all others get "我的提问"; the title must be set
        // before onPage(true), because onPage reads it as the page name.
        if(AppConfig.getMetaData("siteID").equals("251")
                || AppConfig.getMetaData("siteID").equals("192"))
            toolbarTitle.setText("我的爆料");
        else
            toolbarTitle.setText("我的提问");
        onPage(true);
        navMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navMainRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The leader list is stored as JSON text under "leaderInfo" and is parsed into
                // PersonsBean objects before being passed to the question form.
                String infos = new DailySP().getString("leaderInfo", MyQuestionActivity.this);
                List<BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean> personsBeans
                        = JSON.parseArray(infos, BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean.class);
                CreateQuestionActivity.startActivity(MyQuestionActivity.this, personsBeans,0);
            }
        });
        recyclerGov.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListData();
            }
        });
    }
    /**
     * The trimmed toolbar title is the page name, so the true call in initData and the false call
     * in onDestroy report the same name.
     */
    private void onPage(boolean isIn) {
        onPageInOut(toolbarTitle.getText().toString().trim(),isIn);
    }

    @Override
    public void setPresenter(MyQuestionWrapper.Presenter presenter) {
        this.presenter = (MyQuestionPresenter) presenter;
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logicClass, int errorCode, String errorMsg) {
        // Besides showing the empty layout's error state, this ends the pull-to-refresh animation
        // so the header does not keep spinning after a failed request.
        emptyViewGov.setErrorType(9);
        recyclerGov.refreshComplete(1);
    }

    @Override
    public void handleBoradList(BoradListResponse response) {
        // Only the message "OK" counts as success; for any other message only the empty layout's
        // error state is set, and the current list is left as it is.
        if (response.getMessage().equals("OK")) {
            List<BoradListResponse.DataBeanX.DataBean> dataBeans = response.getData().getData();
            // Each response builds a new adapter and sets up the recycler again, so a refresh
            // replaces the list instead of appending to it.
            RecyclerArrayAdapter adapter = new LeaveAdapter(this,MyQuestionActivity.this,"MyQuestion");
            adapter.addAll(dataBeans);
            lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            recyclerGov.setAdapter(lRecyclerViewAdapter);
            recyclerGov.setLayoutManager(new LinearLayoutManager(this));
            recyclerGov.setRefreshProgressStyle(23);
            recyclerGov.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            recyclerGov.setLoadingMoreProgressStyle(23);
            recyclerGov.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
            // With no items the list is hidden behind the empty layout; with one or more items the
            // empty layout is hidden and the list is shown.
            if (dataBeans.size() == 0) {
                emptyViewGov.setErrorType(9);
                recyclerGov.setVisibility(View.GONE);
            } else {
                emptyViewGov.setVisibility(View.GONE);
                recyclerGov.setVisibility(View.VISIBLE);
            }
        } else {
            emptyViewGov.setErrorType(9);
        }
        // Runs on both the success and the non-OK path, so the refresh header always stops once a
        // response arrives.
        recyclerGov.refreshComplete(1);
        if (lRecyclerViewAdapter != null) {
            lRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list is fetched again each time the user comes back
        // from another screen.
        getListData();
    }

    private void getListData() {
        BoradListParams params = new BoradListParams();
        // Only page 1 with a page size of 100 is requested, and no later page is ever fetched.
        params.setPageindex("1");
        params.setPagesize("100");
        params.setState("1");
        params.setUserId(UserManager.getInstance().getUserInfo().getId());
        params.setFid("");
        params.setDomainId("");
        params.setCheckstate("");
        params.setDeviceId(DeviceIdUtil.getDeviceId(this));
        presenter.requestBoradList(params);
    }
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, and EventBus throws if the
        // same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Messages use the form "key=value"; for example, "CityReport=abc" splits into
        // ["CityReport", "abc"] and passes "abc" to the report screen. Messages without '=' or
        // with another key are ignored.
        if(message.contains("=")) {
            String messageNew[]=message.split("=");
            if (messageNew[0].equals("CityReport")) {

                if (UserManager.getInstance().isLogin()) {
                    // A logged-in user is taken to the report only while this activity is the top
                    // one; a user who is not logged in is sent to login instead.
                    if (getTopActivity(this).contains("MyQuestionActivity")) {
                        sxGovReportActivity.start(this, messageNew[1]);
                    }
                } else {
                    ARouterUtils.startLoginActivity();
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkTopDown(NetWorkEvent netWorkEvent) {
        // Reload events from the list adapter carry the tag "LeaveAdapter".
        if (netWorkEvent.getTag().equals("LeaveAdapter")) {
            getListData();
        }
    }

    @Override
    public void onDestroy() {
        // The page-exit event is sent before super.onDestroy, while the toolbar title can still be
        // read.
        onPage(false);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
