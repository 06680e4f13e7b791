/*
 * Builds a public-politics message board screen with three parts: leader cards that open a
 * question form, ranking lists chosen through a spinner, and a list of recent messages.
 * onViewCreated sets up pull-to-refresh and calls getLeaderData, which asks the presenter for
 * leader data and, 100 ms later, for page one of the message list. The presenter answers through
 * handleBoradLeader and handleBoradList, which fill the views. allData keeps the last leader
 * response so click handlers can read it later, and festival, set in onViewCreated, swaps button
 * backgrounds. EventBus is registered in onStart and unregistered in onDestroy; it delivers
 * list-reload events and "CityReport" navigation strings.
 */
package com.solmelio.module_sxpolitics.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.luck.picture.lib.media.utils.AndroidUtil;
import com.solmelio.gansu.common.api.CommonEvent;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DeviceIdUtil;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.holder.BaseViewHolder;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.presenter.sxpolitics.PeoplesPoliticsPresenter;
import com.solmelio.gansu.dao.wrapper.sxpolitics.PeoplePoliticsWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.activity.CreateQuestionActivity;
import com.solmelio.module_sxpolitics.activity.MyQuestionActivity;
import com.solmelio.module_sxpolitics.adapter.LeaderAdapter;
import com.solmelio.module_sxpolitics.adapter.NomalAdapter;
import com.solmelio.module_sxpolitics.adapter.PeopleLeaveMessageAdapter;
import com.solmelio.module_sxpolitics.report.sxGovReportActivity;
import com.solmelio.module_sxpolitics.widget.DailySP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ARouter path lets other modules build this fragment by path; ARouter.inject in onCreateView
 * fills any routed fields.
 */
@Route(path = "/sxpolitics/PeoplesPoliticsFragment")
public class PeoplesPoliticsFragment extends BaseFragment implements PeoplePoliticsWrapper.View {

    Unbinder unbinder;
    /**
     * Container for the two-leader layout; initMessage shows it only when there are exactly two
     * persons.
     */
    @BindView(R2.id.ll_body)
    LinearLayout llBody;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_job)
    TextView tvJob;
    @BindView(R2.id.tv_name2)
    TextView tvName2;
    @BindView(R2.id.tv_job2)
    TextView tvJob2;
    /**
     * tvLYLN and tvHFN receive the first leader's getSettotalmessage and getSetrespnsemessage
     * counts; tvLYL and tvHF are bound but never set in this class.
     */
    @BindView(R2.id.tv_LYL)
    TextView tvLYL;
    @BindView(R2.id.tv_LYLN)
    TextView tvLYLN;
    @BindView(R2.id.tv_HF)
    TextView tvHF;
    @BindView(R2.id.tv_HFN)
    TextView tvHFN;
    @BindView(R2.id.tv_LYL2)
    TextView tvLYL2;
    @BindView(R2.id.tv_LYLN2)
    TextView tvLYLN2;
    @BindView(R2.id.tv_HF2)
    TextView tvHF2;
    @BindView(R2.id.tv_HFN2)
    TextView tvHFN2;
    @BindView(R2.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R2.id.recycler_gov)
    LRecyclerView recyclerGov;
    @BindView(R2.id.btn_question)
    Button btnQuestion;
    @BindView(R2.id.btn_question2)
    Button btnQuestion2;
    @BindView(R2.id.rel_body)
    RelativeLayout relBody;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_news)
    TextView tvNews;
    @BindView(R2.id.iv_news_pic)
    ImageView ivNewsPic;
    @BindView(R2.id.rlline)
    View rlline;
    @BindView(R2.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R2.id.rl_message_politics)
    RelativeLayout rlMessagePolitics;
    /**
     * Views of the single-leader card (cardOne), used only when there is exactly one person.
     */
    @BindView(R2.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R2.id.tv_job_one)
    TextView tvJobOne;
    @BindView(R2.id.tv_LYL_one)
    TextView tvLYLOne;
    @BindView(R2.id.tv_LYLN_one)
    TextView tvLYLNOne;
    @BindView(R2.id.tv_HF_one)
    TextView tvHFOne;
    @BindView(R2.id.tv_HFN_one)
    TextView tvHFNOne;
    @BindView(R2.id.btn_question_one)
    Button btnQuestionOne;
    @BindView(R2.id.card_one)
    CardView cardOne;
    /**
     * Leader list used instead of the fixed cards when there are more than two persons.
     */
    @BindView(R2.id.recycler_viewLeader)
    LRecyclerView recyclerViewLeader;
    @BindView(R2.id.empty_view_leader)
    EmptyLayout emptyViewLeader;
    @BindView(R2.id.tv_rank_text)
    TextView tvRankText;
    /**
     * recyclerRank shows the entries of whichever ranking is picked in spRank.
     */
    @BindView(R2.id.recycler_rank)
    LRecyclerView recyclerRank;
    @BindView(R2.id.sp_rank)
    Spinner spRank;
    @BindView(R2.id.rl_rank_line)
    RelativeLayout rlRankLine;
    @BindView(R2.id.rl_new_question)
    RelativeLayout rlNewQuestion;
    @BindView(R2.id.tv_my_question)
    TextView tvMyQuestion;
    @BindView(R2.id.tv_new_question)
    TextView tvNewQuestion;
    @BindView(R2.id.rl_rank)
    RelativeLayout rlRank;
    @BindView(R2.id.ll_rank)
    LinearLayout llRank;
    @BindView(R2.id.tv_rank_title)
    TextView tvRankTitle;
    @BindView(R2.id.iv_header_icon)
    SimpleDraweeView ivHeaderIcon;
    /**
     * Comes from setPresenter or, if that has not run, is created in onCreateView.
     */
    private PeoplesPoliticsPresenter presenter;
    /**
     * Replaced each time initRankList finds ranking data; the spinner listener reads this field at
     * selection time, so it always fills the newest adapter.
     */
    private NomalAdapter mRankAdapter;
    /**
     * Last leader data received; the question buttons read it through getData when clicked, not
     * when the listener was attached.
     */
    public BoradLeaderResponse.DataBeanX allData;
    private SmartRefreshLayout refreshLayout;
    /**
     * Read in initMessage, so it has to be set before the first leader response. onViewCreated
     * sets it before calling getLeaderData.
     */
    private boolean festival;

    public static PeoplesPoliticsFragment newInstance() {
        PeoplesPoliticsFragment fragment = new PeoplesPoliticsFragment();
        return fragment;
    }

    /**
     * 统计页面的进出
     *
     * @param isopen
     */
    private String serviceName;

    /**
     * Reports page entry (true from onResume) or exit (false from onPause) under serviceName.
     * serviceName is still null until onViewCreated assigns it, and stays null if the view was not
     * shown there.
     */
    private void onPage(boolean isopen) {
        onPageInOut(serviceName, isopen);
    }

    /**
     * Returns allData, or null when no leader response has arrived yet.
     */
    public BoradLeaderResponse.DataBeanX getData() {
        BoradLeaderResponse.DataBeanX dataBeanX = null;

        if (allData != null) {
            dataBeanX = allData;
        }

        return dataBeanX;
    }

    /**
     * 获取顶层的Activity
     *
     * @param context
     * @return
     */
    String getTopActivity(Activity context) {
        // getRunningTasks(1) asks for at most one task, the foreground one. The result is its top
        // activity component as a string, which onGetMessage searches for "MainActivity".
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null)
            return runningTaskInfos.get(0).topActivity.toString();
        else
            return null;
    }

    /**
     * 获取领导信息
     */
    private void getLeaderData() {
        // Two requests are sent: leader data now and the message list 100 ms later. Each answers
        // through its own handle method, and handleBoradList does not use allData, so the order in
        // which they arrive does not matter.
        CommonParams params = new CommonParams();
        presenter.requestBoradLeader(params);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Page 1, size 10, state "1". netWorkTopDown builds the same parameters, so keep
                // the two in step.
                BoradListParams params = new BoradListParams();
                params.setPageindex("1");
                params.setPagesize("10");
                params.setState("1");
                params.setDeviceId(DeviceIdUtil.getDeviceId(getActivity()));
                presenter.requestBoradList(params);
            }

        }, 100);

    }

    /**
     * 数据初始化
     */
    private void initMessage(BoradLeaderResponse.DataBeanX data) {
        try {
            // The try block absorbs a missing leader set or title. An empty or absent title leaves
            // tvTitle with its layout text.
            String byfStr = data.getLeaderSet().getTitle();
            if (!TextUtils.isEmpty(byfStr)) {
                tvTitle.setText(byfStr);
            }
        } catch (Exception e) {

        }

        // The layout depends on the person count: more than two uses the scrolling list, exactly
        // two fills llBody, exactly one fills cardOne, and null or empty hides all three. For
        // example, three persons show recyclerViewLeader and hide llBody and cardOne.
        if (data.getLeaderSet().getPersons() != null && data.getLeaderSet().getPersons().size() > 2) {
//            头部显示那个模块隐藏
            llBody.setVisibility(View.GONE);
            //头部单个模块隐藏
            cardOne.setVisibility(View.GONE);
            //recyclerView显示
            recyclerViewLeader.setVisibility(View.VISIBLE);
            // A new adapter is built on every leader response, so a refresh replaces the list
            // instead of appending to it.
            final BaseRecyclerAdapter<BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean,
                    BaseViewHolder> mAdapter = new LeaderAdapter(getContext());
            // Every list in this class is filled with addList(false, ...).
            mAdapter.addList(false, data.getLeaderSet().getPersons());
            final LRecyclerViewAdapter mHeaderAndFooterWrapper = new LRecyclerViewAdapter(mAdapter);
            recyclerViewLeader.setAdapter(mHeaderAndFooterWrapper);

            recyclerViewLeader.setLayoutManager(new LinearLayoutManager(getContext()));

            recyclerViewLeader.setRefreshProgressStyle(23);
            recyclerViewLeader.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
            recyclerViewLeader.setLoadingMoreProgressStyle(23);
            recyclerViewLeader.setFooterViewHint(getString(R.string.list_footer_loading),
                    getString(R.string.list_footer_end),
                    getString(R.string.list_footer_network_error));
            // The outer refreshLayout handles pull-to-refresh through getLeaderData, so the list's
            // own pull refresh and nested scrolling are turned off.
            recyclerViewLeader.setPullRefreshEnabled(false);
            recyclerViewLeader.setNestedScrollingEnabled(false);
            recyclerViewLeader.setHasFixedSize(true);
            // A user id that is empty counts as not logged in and opens the phone login route.
            // Otherwise the question form gets the whole persons list plus the tapped position.
            // This handler uses the data captured here, not getData.
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position, Object item) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())) {
                        ARouter.getInstance().build("/me/loginByPhone").navigation();
                    } else {
                        //领导提问
                        CreateQuestionActivity.startActivity(getContext(), data.getLeaderSet().getPersons(), position);
                    }

                }
            });

        } else if (data.getLeaderSet().getPersons() != null && data.getLeaderSet().getPersons().size() == 2) {
//            头部显示那个模块显示
            if (llBody != null) {
                // llBody is the only view checked for null in initMessage, and handleBoradLeader
                // checks it again before calling.
                llBody.setVisibility(View.VISIBLE);
            }
            //recyclerView隐藏
            recyclerViewLeader.setVisibility(View.GONE);
            //头部单个模块隐藏
            cardOne.setVisibility(View.GONE);
            // An exception anywhere in this block, for example a null list entry's field, skips
            // the remaining steps, including attaching the button listeners.
            try {
                if (data.getLeaderSet().getPersons().get(0) != null) {
                    tvName.setText(TextUtils.isEmpty(data.getLeaderSet().getPersons().get(0).getLeadername()) ? "" : data.getLeaderSet().getPersons().get(0).getLeadername());
                    tvJob.setText(TextUtils.isEmpty(data.getLeaderSet().getPersons().get(0).getLeaderposition()) ? "" : data.getLeaderSet().getPersons().get(0).getLeaderposition());
                    // Appending "" turns the count into a String. If the getter returns an int,
                    // passing it bare would pick the resource-id overload of setText.
                    tvLYLN.setText(data.getLeaderSet().getPersons().get(0).getSettotalmessage() + "");//留言数量
                    tvHFN.setText(data.getLeaderSet().getPersons().get(0).getSetrespnsemessage() + "");
                }
                // A null second entry hides rlMessagePolitics, the block meant for the second
                // leader.
                if (data.getLeaderSet().getPersons().get(1) != null) {
                    tvName2.setText(TextUtils.isEmpty(data.getLeaderSet().getPersons().get(1).getLeadername()) ? "" : data.getLeaderSet().getPersons().get(1).getLeadername());
                    tvJob2.setText(TextUtils.isEmpty(data.getLeaderSet().getPersons().get(1).getLeaderposition()) ? "" : data.getLeaderSet().getPersons().get(1).getLeaderposition());
                    tvLYLN2.setText(data.getLeaderSet().getPersons().get(1).getSettotalmessage() + "");//留言数量
                    tvHFN2.setText(data.getLeaderSet().getPersons().get(1).getSetrespnsemessage() + "");
                } else {
                    rlMessagePolitics.setVisibility(View.GONE);
                }

                // Festival mode uses the red button background on both question buttons.
                if (festival) {
                    // 节日显示
                    btnQuestion.setBackgroundResource(R.drawable.my_question_btn_bg2_red);
                    btnQuestion2.setBackgroundResource(R.drawable.my_question_btn_bg2_red);
                }


                // Opens the question form with index 0, the first leader. The click is counted
                // before navigating; btnQuestion2 counts after navigating.
                btnQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())) {
                            ARouter.getInstance().build("/me/loginByPhone").navigation();
                        } else {
                            //模块点击量
                            TyStaticUtil.serviceClick(serviceName, btnQuestion.getText().toString().trim());
                            //我要提问

                            CreateQuestionActivity.startActivity(getActivity(), getData().getLeaderSet().getPersons(), 0);
                        }
                    }
                });
                // Same login check as the first button, but passes index 1 so the form starts on
                // the second leader.
                btnQuestion2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())) {
                            ARouter.getInstance().build("/me/loginByPhone").navigation();
                        } else {
                            //领导提问
                            CreateQuestionActivity.startActivity(getActivity(), getData().getLeaderSet().getPersons(), 1);
                            //模块点击量
                            TyStaticUtil.serviceClick(serviceName, btnQuestion2.getText().toString().trim());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getLeaderSet().getPersons() != null && data.getLeaderSet().getPersons().size() == 1) {
//            头部显示那个模块隐藏
            llBody.setVisibility(View.GONE);
            //recyclerView隐藏
            recyclerViewLeader.setVisibility(View.GONE);
            //头部单个模块显示
            cardOne.setVisibility(View.VISIBLE);
            try {
                // Same fields as the two-leader case, for the only person. setImageURI loads the
                // logo through Fresco, which onCreateView initializes.
                tvNameOne.setText(TextUtils.isEmpty(data.getLeaderSet().getPersons().get(0).getLeadername()) ? "" : data.getLeaderSet().getPersons().get(0).getLeadername());
                tvJobOne.setText(TextUtils.isEmpty(data.getLeaderSet().getPersons().get(0).getLeaderposition()) ? "" : data.getLeaderSet().getPersons().get(0).getLeaderposition());
                tvLYLNOne.setText(data.getLeaderSet().getPersons().get(0).getSettotalmessage() + "");//留言数量
                tvHFNOne.setText(data.getLeaderSet().getPersons().get(0).getSetrespnsemessage() + "");
                ivHeaderIcon.setImageURI(data.getLeaderSet().getPersons().get(0).getLeaderlogo());

                if (festival) {
                    // 节日显示
                    btnQuestionOne.setBackgroundResource(R.drawable.my_question_btn_bg2_red);
                }

                // With one leader, the question form always opens on index 0.
                btnQuestionOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())) {
                            ARouter.getInstance().build("/me/loginByPhone").navigation();
                        } else {
                            //模块点击量
                            TyStaticUtil.serviceClick(serviceName, btnQuestionOne.getText().toString().trim());
                            //我要提问
                            CreateQuestionActivity.startActivity(getActivity(), getData().getLeaderSet().getPersons(), 0);
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
//            头部全隐藏
            llBody.setVisibility(View.GONE);
            //recyclerView隐藏
            recyclerViewLeader.setVisibility(View.GONE);
            //头部单个模块隐藏
            cardOne.setVisibility(View.GONE);
        }


    }

    /*
     *排行榜
     * */
    private void initRankList(BoradLeaderResponse.DataBeanX data) {
        // Any exception while building the ranking hides the rank section instead of leaving it
        // half set up.
        try {
            if (data.getLeaderSet().getRedBlackListData() != null &&
                    data.getLeaderSet().getRedBlackListData().size() != 0) {
                // mRankAdapter has to exist before initSpinner runs, because the spinner's
                // selection listener fills it.
                mRankAdapter = new NomalAdapter(getContext());
                final LRecyclerViewAdapter mHeaderAndFooterWrapper = new LRecyclerViewAdapter(mRankAdapter);
                recyclerRank.setAdapter(mHeaderAndFooterWrapper);
                recyclerRank.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerRank.setRefreshProgressStyle(23);
                recyclerRank.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
                recyclerRank.setLoadingMoreProgressStyle(23);
                recyclerRank.setFooterViewHint(getString(R.string.list_footer_loading),
                        getString(R.string.list_footer_end),
                        getString(R.string.list_footer_network_error));
                recyclerRank.setPullRefreshEnabled(false);
                recyclerRank.setNestedScrollingEnabled(false);
                recyclerRank.setHasFixedSize(true);
                rlRank.setVisibility(View.VISIBLE);
                rlRankLine.setVisibility(View.VISIBLE);
                // Called only when at least one ranking exists, so the spinner never gets an empty
                // list.
                initSpinner(data);

            } else {
                rlRank.setVisibility(View.GONE);
                rlRankLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rlRank.setVisibility(View.GONE);
            rlRankLine.setVisibility(View.GONE);
        }

    }

    /**
     * Spinner entries are the ranking names in the same order as getRedBlackListData, so a
     * selected position indexes both. Spinner reports its initial selection to onItemSelected,
     * which fills the first ranking without a tap.
     */
    private void initSpinner(BoradLeaderResponse.DataBeanX allData1) {
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < allData1.getLeaderSet().getRedBlackListData().size(); i++) {
            mData.add(allData1.getLeaderSet().getRedBlackListData().get(i).getListName());
        }
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(getContext(), R.layout.item_select, mData);
        arr_adapter.setDropDownViewResource(R.layout.item_drop);
        //设置最大宽度展开的宽度和位置
        spRank.setDropDownWidth(AndroidUtil.px2dip(getContext(), getResources().getDimension(R.dimen.dimen300)));
        spRank.setDropDownVerticalOffset(AndroidUtil.px2dip(getContext(), getResources().getDimension(R.dimen.dimen50)));

        spRank.setAdapter(arr_adapter);
        spRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the previous ranking's rows before adding the selected one, so switching
                // rankings replaces the rows rather than stacking them.
                if (mRankAdapter.getDataList().size() != 0) {
                    mRankAdapter.clear();
                }
                List<BoradLeaderResponse.DataBeanX.LeaderSetBean.RedBlackListDataBean.DataBean> beans =
                        allData1.getLeaderSet().getRedBlackListData().get(position).getData();
                mRankAdapter.addList(false, beans);
                mRankAdapter.notifyDataSetChanged();
                // The label shows the selected ranking's entry count; with 10 entries it reads
                // "排行榜/TOP10".
                tvRankText.setText("排行榜/TOP" + allData1.getLeaderSet().getRedBlackListData().get(position).getData().size());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

    }

    /**
     * 领导信息
     */
    @Override
    public void handleBoradLeader(BoradLeaderResponse boradLeaderResponse) {
        // The refresh spinner is stopped before the checks, so it also stops when the leader
        // response is null or comes after onDestroyView unbound the views.
        refreshLayout.finishRefresh();
        if (boradLeaderResponse != null && llBody != null) {
            // Stored first because initMessage's button handlers read it later through getData.
            allData = boradLeaderResponse.getData();
            // Saves the persons list as JSON text under the key "leaderInfo" through DailySP.
            new DailySP().setString("leaderInfo", JSON.toJSONString(allData.getLeaderSet().getPersons()), getActivity());
            initMessage(boradLeaderResponse.getData());
            // The listener is attached again on every response, replacing the earlier one. A
            // logged-in user is taken to MyQuestionActivity.
            rlNewQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())) {
                        ARouter.getInstance().build("/me/loginByPhone").navigation();
                    } else {
                        startActivity(new Intent(getActivity(), MyQuestionActivity.class));
                    }

                }
            });
            // Runs after initMessage. The ranking section has its own try block, so a failure
            // there does not undo the leader cards.
            initRankList(boradLeaderResponse.getData());

            // Non-null content fills tvNews. Null hides the news row and its divider, and nothing
            // in this class makes them visible again.
            if (boradLeaderResponse.getData().getLeaderSet().getContent() != null) {
                tvNews.setText(boradLeaderResponse.getData().getLeaderSet().getContent());
            } else {
                rlNews.setVisibility(View.GONE);
                rlline.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 留言
     */
    @Override
    public void handleBoradList(BoradListResponse boradListResponse) {
        // A null recyclerGov means the views were unbound in onDestroyView, so a late response is
        // dropped.
        if (recyclerGov == null) {
            return;
        }
        // Each call builds a fresh adapter holding this page only, so a reload shows page 1 again
        // instead of appending.
        List<BoradListResponse.DataBeanX.DataBean> data = boradListResponse.getData().getData();
        final BaseRecyclerAdapter<BoradListResponse.DataBeanX.DataBean,
                BaseViewHolder> mAdapter = new PeopleLeaveMessageAdapter(getActivity());
        mAdapter.addList(false, data);
        final LRecyclerViewAdapter mHeaderAndFooterWrapper = new LRecyclerViewAdapter(mAdapter);
        recyclerGov.setAdapter(mHeaderAndFooterWrapper);

        recyclerGov.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerGov.setRefreshProgressStyle(23);
        recyclerGov.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerGov.setLoadingMoreProgressStyle(23);
        recyclerGov.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        recyclerGov.setPullRefreshEnabled(false);
        recyclerGov.setHasFixedSize(true);
        recyclerGov.setNestedScrollingEnabled(false);
    }

    /*
     *监听PeopleLeaveMessageHolder发出的EventBus事件，刷新留言列表
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkTopDown(CommonEvent commonEvent) {
        // Only events whose holder name is "PeopleLeaveMessageHolder" reload the message list; all
        // other CommonEvents are ignored here.
        if (commonEvent.getHolderName().equals("PeopleLeaveMessageHolder")) {
            BoradListParams params = new BoradListParams();
            params.setPageindex("1");
            params.setPagesize("10");
            params.setState("1");
            params.setDeviceId(DeviceIdUtil.getDeviceId(getActivity()));
            presenter.requestBoradList(params);
        }
    }

    /**
     * Request errors cause no change in the views.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> baseClass, int errorType, String errorMsg) {

    }

    @Override
    public void setPresenter(PeoplePoliticsWrapper.Presenter presenter) {
        // The cast requires the concrete PeoplesPoliticsPresenter; any other implementation throws
        // ClassCastException here.
        this.presenter = (PeoplesPoliticsPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. Events can still arrive between onDestroyView
        // and here, which is why the handlers check for unbound views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the @BindView fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fresco runs before inflation because the layout contains a SimpleDraweeView
        // (ivHeaderIcon), which needs Fresco set up when it is created.
        Fresco.initialize(getContext());
        View view = inflater.inflate(R.layout.fragment_peoples_politics, container, false);
        if (presenter == null) {
            // Created only when setPresenter has not already supplied one.
            presenter = new PeoplesPoliticsPresenter(getContext(), this);
        }
        unbinder = ButterKnife.bind(this, view);
        // Fills fields marked for ARouter injection on this fragment.
        ARouter.getInstance().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up before the isShown check, so handleBoradLeader always has a refreshLayout to
        // finish, even if setup below is skipped.
        refreshLayout = view.findViewById(R.id.refreshLayout);

        // Read once per view creation; later calls to initMessage reuse this value.
        festival = SkinTypeUtils.isFestival(getActivity());
        if (festival) {
            tvMyQuestion.setBackgroundResource(R.drawable.my_question_btn_bg_red);
        }
        // Refresh setup, the first load and serviceName all happen only when the view is shown at
        // this point. Otherwise nothing loads until a later onViewCreated.
        if (view.isShown()) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            refreshLayout.setRefreshHeader(new SmartRefreshHeaderView(getContext()));
            // Load-more is disabled; the message list always requests page 1 only.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull-to-refresh reloads both the leader data and the message list.
                    getLeaderData();
                }
            });
            getLeaderData();


            // For these two site IDs, the question buttons and the "my questions" label get
            // alternate text, and page and click statistics use service_title2 instead of
            // service_title.
            if (AppConfig.getMetaData("siteID").equals("251") ||
                    AppConfig.getMetaData("siteID").equals("192")) {
                tvNewQuestion.setText("我的爆料");
                btnQuestion.setText("我要爆料");
                btnQuestionOne.setText("我要爆料");
                btnQuestion2.setText("我要爆料");
                //模块点击量
                serviceName = getResources().getString(R.string.service_title2);
            } else {
                //模块点击量
                serviceName = getResources().getString(R.string.service_title);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second register call when onStart runs again without an
        // onDestroy in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records leaving the page under serviceName.
        onPage(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records entering the page under serviceName.
        onPage(true);

    }

    /**
     * 接收形如 CityReport=xxx 的广播消息
     *
     * @param commonEvent 通用EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String commonEvent) {
        // Messages have the form "type=value". For "CityReport=abc", type is "CityReport" and
        // "abc" is passed on; with "CityReport=a=b" only "a" is used, since split makes three
        // parts.
        if (commonEvent.contains("=")) {
            String[] messagetemp = commonEvent.split("=");
            String type = messagetemp[0];
            switch (type) {
                case "CityReport":
                    //跳转建议专用界面
                    if (UserManager.getInstance().isLogin()) {
                        // The report screen opens only when the foreground activity's name
                        // contains "MainActivity". A logged-out user goes to login whichever
                        // activity is on top.
                        if (getTopActivity(getActivity()).contains("MainActivity")) {
                            sxGovReportActivity.start(getActivity(), messagetemp[1]);
                        }
                    } else {
                        //跳转登录界面
                        ARouterUtils.startLoginActivity();
                    }
                    break;
            }
        }
    }
}
