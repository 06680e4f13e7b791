/*
 * Shows a tabbed service page whose tab list comes from a presenter request. onCreateView binds
 * the views, injects route arguments and calls loadData, and the presenter answers through
 * handleServiceListResult or handleError. On success applyServiceList rebuilds two lists kept in
 * step: groups holds the tab titles and fragments holds the pages. The first page may be a
 * site-specific web page, and the politics and activity pages go before or after the server
 * groups. Two navigators read groups and follow one ViewPager: icon tabs in the collapsing header
 * and plain text tabs in a toolbar that shows only near full collapse.
 */
package com.solmelio.gansu.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ViewUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.dao.presenter.main.ServiceListPresenter;
import com.solmelio.gansu.dao.wrapper.main.ServiceListWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.adapter.FragmentListPagerAdapter;
import com.solmelio.module_sxpolitics.activity.CreateQuestionActivity;
import com.solmelio.module_sxpolitics.fragment.PeoplesPoliticsFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @描述：服务
 */
@Route(path = "/mains/serviceListFragment2")
public class ServiceListFragment2 extends BaseFragment implements ServiceListWrapper.View {

     /**
      * Set in onCreateView and released in onDestroyView; unbinding nulls the bound views, which
      * is why the presenter callbacks check emptyLayout first.
      */
     Unbinder unbinder;
    @BindView(R2.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.magic_indicator_normal)
    MagicIndicator magicIndicatorNormal;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.iv_wytw)
    ImageView ivWYTW;
    @BindView(R2.id.iv_title_bg)
    ImageView mIvTitleBg;
    @BindView(R2.id.tv_title_left)
    TextView mTvTitleLeft;
    @BindView(R2.id.tv_title_center)
    TextView mTvTitleCenter;
    @BindView(R2.id.tv_bottom_line)
    TextView mTvBottomLine;
     @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;                                   //空页面
     @BindView(R2.id.rl_normal_title)
    RelativeLayout mRlNormalTitle;
    /**
     * Filled by ARouter.inject in onCreateView before loadData runs, and loadData writes it into
     * both title TextViews.
     */
    @Autowired(name = "tabName")
    String title;
    /**
     * Set in loadData; picks the red drawables for the header, the ask button and the tab icons.
     */
    private boolean festival;                                     //是否特殊时期
    /**
     * Trimmed title of the last selected tab; onSelected uses it to skip repeat stats, and
     * onFragmentResume reports it.
     */
    private String currentTitle;                                 //记录当前的标题
    /**
     * Copy of the full server list, handed to every ServiceContentFragment page.
     */
    private ArrayList<ServiceGroupBean> serviceGroups;           //服务
    private ServiceParams params;                                //服务参数
    private ServiceListWrapper.Presenter presenter;
    /**
     * Must stay index-aligned with groups: entry i is the page for tab i, and the tab listeners
     * index this list with the navigator index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    private List<ServiceGroupBean> groups = new ArrayList<>();                //标题
    /**
     * Kept so loadData can remove the previous listener before adding a new one, since loadData
     * runs again on every empty-view tap.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    //处理list数据
    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {
        if (emptyLayout == null) {
            return;
        }
        // Replaces the type 2 that loadData set before the request; a null result changes only
        // this state and leaves the tabs as they were.
        emptyLayout.setErrorType(4);
        if (appServiceResult != null) {
            applyServiceList(appServiceResult);
        }
    }

    /**
     * 服务列表请求失败的时候， 走这里
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int code, String message) {
        if (emptyLayout == null) {
            return;
        }
        // Leaves the empty layout in type 1; tapping it reaches onClick, which calls loadData
        // again.
        emptyLayout.setErrorType(1);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service_list2, container, false);
        // Binding must come first because loadData touches bound views, and injection must come
        // before loadData because loadData reads title.
        unbinder = ButterKnife.bind(this, rootView);
        ARouter.getInstance().inject(this);
        loadData();
        return rootView;
    }

    /**
     * 设置数据
     *
     * @param appServiceResult
     */
    private void applyServiceList(AppServiceResult appServiceResult) {
        // New lists on each result, so a retry replaces the old tabs instead of appending to them.
        serviceGroups = new ArrayList<>();
        serviceGroups.addAll(appServiceResult.getList());
        groups = new ArrayList<>();
        fragments = new ArrayList<>();

        // Only these site IDs get a leading web page tab. For example, siteID "190" starts the
        // lists as groups [泾阳] and fragments [web page]. For 211 the title comes from a string
        // resource while the route argument is a literal; both lists are empty at that point, so
        // append and insert-at-0 give the same order.
        if (AppConfig.getMetaData("siteID").equals("184")) {
            groups.add(0, new ServiceGroupBean("服务", "root", ""));
            BaseFragment serviceFragment = (BaseFragment) ARouter.getInstance().build("/mains/fragment/webdetailfragment").withString("tabName", "服务").navigation();
            fragments.add(0, serviceFragment);
        } else if (AppConfig.getMetaData("siteID").equals("190")) {
            groups.add(0, new ServiceGroupBean("泾阳", "root", ""));
            BaseFragment serviceFragment = (BaseFragment) ARouter.getInstance().build("/mains/fragment/webdetailfragment").withString("tabName", "泾阳").navigation();
            fragments.add(0, serviceFragment);
        } else if (AppConfig.getMetaData("siteID").equals("211")) {
            groups.add(0, new ServiceGroupBean(getResources().getString(R.string.service_title3), "root", ""));
            BaseFragment serviceFragment = (BaseFragment) ARouter.getInstance().build("/mains/fragment/webdetailfragment").withString("tabName", "商南").navigation();
            fragments.add(serviceFragment);
        }
        //添加我要问政和活动
        if (!AppConfig.isPoliticActivityLast()) {
            addPoliticAndActivity();
            groups.addAll(appServiceResult.getList());
            for (ServiceGroupBean group : appServiceResult.getList()) {
                fragments.add(ServiceContentFragment.newInstance(group, serviceGroups));
            }
        } else {
            groups.addAll(appServiceResult.getList());
            for (ServiceGroupBean group : appServiceResult.getList()) {
                fragments.add(ServiceContentFragment.newInstance(group, serviceGroups));
            }
            addPoliticAndActivity();
        }
        // Must run after both lists are filled, because the navigators read groups.size() and
        // groups.get(index).
        setupIndicators();
        // The adapter is created once and reused; it receives the new fragment list and is set on
        // the pager again so reloads show the new pages.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        }
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);

    }

    //配置导航
    private void setupIndicators() {
        // Tabs are shown only when there are at least two. With a single page the toolbar height
        // is set to 75dp and both indicators and the bottom line are hidden.
        if (groups.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            CommonNavigator commonNavigator = new CommonNavigator(mActivity);
            commonNavigator.setLeftPadding(20);
            commonNavigator.setAdapter(titleAdapter);
            magicIndicator.setNavigator(commonNavigator);
            CommonNavigator commonNavigator2 = new CommonNavigator(mActivity);
            commonNavigator2.setAdapter(normalAdapter);
            magicIndicatorNormal.setNavigator(commonNavigator2);
            // Both indicators follow the same pager, so swiping moves the icon tabs and the text
            // tabs together.
            ViewPagerHelper.bind(magicIndicator, mViewPager);
            ViewPagerHelper.bind(magicIndicatorNormal, mViewPager);

            // Reports the first tab once, and only while the fragment is resumed. onSelected skips
            // the first selection because currentTitle is still empty then.
            if (groups != null && groups.size() > 0 && isResumed()) {
                TyStaticUtil.serviceClick(groups.get(0).getGroupname(), "首页");
            }
        } else {

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = ScreenUtils.dip2px(mActivity, 75);
            toolbar.setLayoutParams(params);

            magicIndicator.setVisibility(View.GONE);
            magicIndicatorNormal.setVisibility(View.GONE);
            mTvBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * 切换换肤
     */
    private CommonNavigatorAdapter titleAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return groups.size();
        }

        // Builds an icon-plus-text tab. The icon is chosen by matching the group name against
        // string resources. The three politics and government titles get local drawables with a
        // red variant in festival mode; the activity title has a single drawable. Any other group
        // loads its coverImg, tinted by SkinTypeUtils in festival mode.
        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            final View contentView = LayoutInflater.from(context).inflate(R.layout.item_service_title, null);
            ImageView ivIconWhite = contentView.findViewById(R.id.iv_service_title);
            final TextView tvTitleWhite = contentView.findViewById(R.id.tv_service_title);
            final String groupName = groups.get(index).getGroupname();
            if (TextUtils.equals(groupName, getString(R.string.service_title))) {
                if (festival) {
                    ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.service_people_red);
                } else {
                    ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.service_people);
                }
            } else if (TextUtils.equals(groupName, getString(R.string.service_title2))) {
                if (festival) {
                    ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.service_people_red);
                } else {
                    ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.service_people);
                }
            } else if (TextUtils.equals(groupName,getString(R.string.service_title3))){
                if (festival) {
                    ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.sn_gov_red);
                } else {
                    ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.sn_gov);
                }
            }else if (TextUtils.equals(groupName, getString(R.string.service_active_title))) {
                ImageLoader2.loadImage(0, context, ivIconWhite, "", 0, R.drawable.service_active);
            } else {
                if (festival) {
                    SkinTypeUtils.changeTopColor(context, ivIconWhite, groups.get(index).getCoverImg());
                } else {
                    ImageLoader2.loadCoverImage(0, context, ivIconWhite, groups.get(index).getCoverImg(), 0.0F);
                }
            }
            tvTitleWhite.setText(groupName);
            // The dimension arrives in pixels while setTextSize(float) expects sp, so it is
            // converted first.
            tvTitleWhite.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen15)));
            contentView.setBackgroundResource(R.drawable.service_title_bg_shape);
            commonPagerTitleView.setContentView(contentView);

            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    // Selected text turns black, and the ask button is shown only when the page at
                    // this index is a PeoplesPoliticsFragment.
                    tvTitleWhite.setTextColor(Color.BLACK);
                    //记录点击的历史记录 标题
                    if (fragments.get(index) instanceof PeoplesPoliticsFragment) {
                        ivWYTW.setVisibility(View.VISIBLE);
                    } else {
                        ivWYTW.setVisibility(View.GONE);
                    }

                    // Counts a click only when resumed and the title differs from the previous
                    // non-empty one; reselecting the same tab or the first selection after a
                    // rebuild is not reported here.
                    if (isResumed() && !TextUtils.isEmpty(currentTitle) && !currentTitle.equals(tvTitleWhite.getText().toString().trim())) {
                        TyStaticUtil.serviceClick(tvTitleWhite.getText().toString().trim(), "首页");
                        Log.e(TAG, "onSelected: serviceClick click num is  ---->" + index);
                    }

                    currentTitle = tvTitleWhite.getText().toString().trim();
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    tvTitleWhite.setTextColor(Color.GRAY);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    // Scales the tab down as it is left: leavePercent 0 gives 1.0 and 1 gives 0.8,
                    // so halfway is 1.0 - 0.2 × 0.5 = 0.9.
                    contentView.setScaleX(1.0f - (1.0f - 0.8f) * leavePercent);
                    contentView.setScaleY(1.0f - (1.0f - 0.8f) * leavePercent);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    // Mirror of onLeave for the incoming tab: enterPercent 0 gives 0.8 and 1 gives
                    // 1.0, so halfway is 0.9.
                    contentView.setScaleX(0.8f + (1.0f - 0.8f) * enterPercent);
                    contentView.setScaleY(0.8f + (1.0f - 0.8f) * enterPercent);
                }
            });

            // Switches the page and updates the ask button right away, without waiting for the
            // pager callback.
            commonPagerTitleView.setOnClickListener(view -> {
                mViewPager.setCurrentItem(index);

                if (fragments.get(index) instanceof PeoplesPoliticsFragment) {
                    ivWYTW.setVisibility(View.VISIBLE);
                } else {
                    ivWYTW.setVisibility(View.GONE);
                }

            });
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The header navigator draws no indicator line; selection shows only through text
            // color and scale.
            return null;
        }
    };

    //保持原色
    private CommonNavigatorAdapter normalAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Plain text tab for the collapsed toolbar: gray when not selected, black when
            // selected, with the same sp size as the header tabs.
            ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
            commonPagerTitleView.setNormalColor(Color.GRAY);
            commonPagerTitleView.setSelectedColor(Color.BLACK);
            commonPagerTitleView.setText(groups.get(index).getGroupname());
            commonPagerTitleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen15)));
            commonPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
            ViewUtils.styleTitleView(commonPagerTitleView);
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line uses the fixed 80px width;
            // its color is set from the current skin type.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineWidth(80f);
            indicator.setMode(2);
            SkinTypeUtils.setIndicator(indicator, getActivity(), AppConfigManager.getInstance().getSkinType());
            return indicator;
        }
    };

    //添加我要问政和活动频道
    public void addPoliticAndActivity() {
        // Appends at the end of both lists, keeping them aligned: the politics page when gov is
        // shown, titled by service_title2 for sites 251 and 192 and service_title otherwise, then
        // the activity page when activities are shown.
        if (AppConfig.isGovShown()) {
            fragments.add(ARouterUtils.getFragment("/sxpolitics/PeoplesPoliticsFragment"));
            if (AppConfig.getMetaData("siteID").equals("251") || AppConfig.getMetaData("siteID").equals("192")) {
                groups.add(new ServiceGroupBean(getResources().getString(R.string.service_title2), "root", ""));
            } else {
                groups.add(new ServiceGroupBean(getResources().getString(R.string.service_title), "root", ""));
            }
        }
        if (AppConfig.isActivityShown()) {
            groups.add(new ServiceGroupBean(getResources().getString(R.string.service_active_title), "root", ""));
            fragments.add(ARouterUtils.getFragment("/sxpolitics/ServiceHomeActiveFragment"));
        }
    }

    public String getCurrentTitle() {
        return currentTitle;
    }


    //加载数据
    protected void loadData() {
        AppConfigManager.getInstance().getSkinType();
        // Presenter and params are created once and reused on each retry; setPresenter can replace
        // the presenter beforehand.
        if (presenter == null) {
            presenter = new ServiceListPresenter(getContext(), this);
        }
        if (params == null) {
            params = new ServiceParams();
        }
        // Puts the empty layout into type 2 before the request; the result and error callbacks
        // later replace it.
        emptyLayout.setErrorType(2);
        presenter.requestServiceListResult(params);
        festival = SkinTypeUtils.isFestival(getActivity());
        // festival selects the header background and the ask button image. Sites 251 and 192 then
        // override the button image, and site 164 hides the button.
        if (festival) {
            mIvTitleBg.setBackgroundResource(R.drawable.ic_service_bg_red);
            ivWYTW.setImageResource(R.drawable.myquestion_red);
        } else {
            mIvTitleBg.setBackgroundResource(R.drawable.ic_service_bg);
            ivWYTW.setImageResource(R.drawable.myquestion);
        }
        mTvTitleLeft.setText(title);
        mTvTitleCenter.setText(title);

        if (AppConfig.getMetaData("siteID").equals("251") || AppConfig.getMetaData("siteID").equals("192")) {
            if (festival) {
                ivWYTW.setImageResource(R.drawable.bl_btn_red);
            } else {
                ivWYTW.setImageResource(R.drawable.bl_btn);
            }
        }

        if (AppConfig.getMetaData("siteID").equals("164")) {
            ivWYTW.setVisibility(View.GONE);
        }

        // Assigned again on each loadData call. A logged-in user is found by a non-empty id. The
        // click opens question creation with the leader list of the first PeoplesPoliticsFragment,
        // or does nothing if no such page exists. A user who is not logged in is sent to phone
        // login. Any exception thrown while reading the user or leader data ends the click with no
        // action.
        ivWYTW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getId())) {
                        //手动判断是不是存在我要问政的频道
                        for (int i = 0; i < fragments.size(); i++) {
                            if (fragments.get(i) instanceof PeoplesPoliticsFragment) {
                                List<BoradLeaderResponse.DataBeanX.LeaderSetBean.PersonsBean> lists = ((PeoplesPoliticsFragment) fragments.get(i)).getData().getLeaderSet().getPersons();
                                CreateQuestionActivity.startActivity(getActivity(), lists, 0);
                                TyStaticUtil.serviceClick("百姓问政", "我要提问");
                                return;
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/me/loginByPhone").navigation();
                    }
                } catch (Exception ex) {
                }
            }
        });

        // Removing before adding keeps retries from stacking several offset listeners on the app
        // bar.
        app_bar.removeOnOffsetChangedListener(offsetChangedListener);
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The toolbar shows only within 60px of full collapse. With totalScrollRange 300,
                // offset -250 gives 250 + 60 = 310 ≥ 300, so it is visible. Offset -200 gives 260,
                // so it is hidden, and offset 0 (fully expanded) hides it too.
                if (verticalOffset == 0) {
                    if (toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.GONE);
                    }
                } else if (Math.abs(verticalOffset) + 60 >= appBarLayout.getTotalScrollRange()) {

                    if (toolbar.getVisibility() == View.GONE) {
                        toolbar.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (toolbar.getVisibility() == View.VISIBLE) {
                        toolbar.setVisibility(View.GONE);
                    }
                }

            }
        };
        app_bar.addOnOffsetChangedListener(offsetChangedListener);

    }

    @OnClick({R2.id.empty_view})
    public void onClick(View view) {
        // The empty layout doubles as a retry button; tapping it reruns the whole load, including
        // the listener setup.
        if (view.getId() == R.id.empty_view) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only after onCreateView has inflated the view, so the null check covers
        // teardown without a bound view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter on fragment destroy, not on view destroy, so a request may still
        // answer after the view is gone; the emptyLayout checks handle that case.
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // On resume, reports the last selected title, or the first group's title if none has been
        // recorded yet.
        if (groups != null && groups.size() > 0 && isResumed()) {
            TyStaticUtil.serviceClick(!TextUtils.isEmpty(currentTitle) ? currentTitle : groups.get(0).getGroupname(), "首页");
        }
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        // Replaces the presenter; loadData creates its own only when this field is still null.
        this.presenter = presenter;
    }
}
