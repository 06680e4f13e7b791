/*
 * Shows the news of one city category as tabs: a "全部" (all) tab followed by one tab per label of
 * that category. The category arrives through start as an intent extra; initData reads it, picks a
 * site id (the city saved in shared preferences, or else the app's configured site) and asks
 * CityLabelPresenter for the labels. The labels come back through resultCityLable, which builds
 * titles and mFragments in parallel, one CityNewsFragment per tab, and then wires the
 * MagicIndicator tab strip to the ViewPager. The create button picks its target screen from the
 * current tab, using the offset of one between tab index and label index.
 */
package com.solmelio.module_city.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.SharedPrefUtil;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.ScaleTransitionPagerTitleView;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.core.utils.ViewPagerBindHelper;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.module_city.R;
import com.solmelio.module_city.R2;
import com.solmelio.module_city.adapter.HomeFragmentAdapter;
import com.solmelio.module_city.fragment.CityNewsFragment;
import com.solmelio.module_city.params.CityLabelParams;
import com.solmelio.module_city.params.CityListParams;
import com.solmelio.module_city.persenter.CityLabelPresenter;
import com.solmelio.module_city.response.CityClassResponse;
import com.solmelio.module_city.response.CityLabelResponse;
import com.solmelio.module_city.wapper.CityLabelWrapper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CitySecondListActivity extends BaseActivity implements CityLabelWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.qa_personal_titles)
    MagicIndicator qaPersonalTitles;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    @BindView(R2.id.iv_create)
    ImageView ivCreate;
    /**
     * Label request built in initData from the chosen site id and the category id.
     */
    private CityLabelParams params;
    private CityLabelPresenter presenter;
    private CityClassResponse.DataBean dataBean;
    /**
     * Tab titles, kept parallel to mFragments; index 0 is always the "全部" tab once initList has
     * run.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Labels from the last successful response; tab i (i > 0) corresponds to data.get(i - 1).
     */
    private List<CityLabelResponse.DataBean> data;
    /**
     * Site id shared by the label request and by every tab fragment's list parameters.
     */
    private String SiteId;
    private List<BaseFragment> mFragments = new ArrayList<>();

    /**
     * Reads titles whenever the navigator asks, so the list must be filled before initTab attaches
     * this adapter.
     */
    private CommonNavigatorAdapter mCommonNavAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            // Equals mFragments.size(), because initList adds one title and one fragment per tab,
            // so the tab strip and the pager have the same number of pages.
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {

            LinePagerIndicator indicator = new LinePagerIndicator(CitySecondListActivity.this);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            // In MODE_EXACTLY the line is drawn at this fixed width instead of matching the title
            // width.
            indicator.setLineWidth(80);
            SkinTypeUtils.setIndicator(indicator, context, AppConfigManager.getInstance().getConfig());
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(final Context context, final int index) {
            ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(CitySecondListActivity.this);
            titleView.setTextSize(DensityUtils.toPixels(CitySecondListActivity.this,
                    CitySecondListActivity.this.getResources()
                    .getDimension(R.dimen.dimen16)));
            titleView.setNormalColor(ContextCompat.getColor(CitySecondListActivity.this,
                    R.color.color_22));

            // The selected title color follows the festival skin: red in festival mode, the second
            // theme color otherwise.
            if (SkinTypeUtils.isFestival(context)) {
                titleView.setSelectedColor(ContextCompat.getColor(context,
                        R.color.color_theme_red));
            } else {
                titleView.setSelectedColor(ContextCompat.getColor(context,
                        R.color.color_theme_two));
            }
            titleView.setText(titles.get(index));
            // Passes false so tapping a tab jumps to its page without a scroll animation.
            titleView.setOnClickListener(view -> viewpager.setCurrentItem(index, false));
            titleView.setMinWidth(100);
            titleView.setPadding(50, 0, 50, 0);
            return titleView;
        }

    };

    /**
     * Example: labels [A, B] give titles ["全部", "A", "B"] and fragments [whole category, tag A,
     * tag B], all using the same site id, page size "10" and category id.
     */
    private void initList(List<CityLabelResponse.DataBean> data) {

        titles.add("全部");

        CityListParams nparams = new CityListParams();
        nparams.setSiteId(SiteId);
        nparams.setPageSize("10");
        nparams.setClassId(dataBean.getId());
        nparams.setSourceType("secondlist");
        // This first fragment has no tag id, so it lists the whole category.
        mFragments.add(CityNewsFragment.newInstance(nparams));

        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getName());
            CityListParams nparams1 = new CityListParams();
            nparams1.setSiteId(SiteId);
            nparams1.setPageSize("10");
            nparams1.setClassId(dataBean.getId());
            nparams1.setTagId(data.get(i).getId());
            nparams1.setSourceType("secondlist");
            mFragments.add(CityNewsFragment.newInstance(nparams1));
        }
        // Called only after titles and mFragments are filled, because the navigator adapter and
        // the pager adapter both read them.
        initTab();
    }

    private void initTab() {
        CommonNavigator mCommonNav = new CommonNavigator(this);
        mCommonNav.setAdapter(mCommonNavAdapter);
        qaPersonalTitles.setNavigator(mCommonNav);
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(
                getSupportFragmentManager());
        adapter.setFragments(mFragments);
        viewpager.setAdapter(adapter);
        // Keeps the tab strip's selection and the pager's current page in step.
        ViewPagerBindHelper.bind(qaPersonalTitles, viewpager);
    }

    private void onPage(boolean isStart) {
        // Reports entering (true, from initData) or leaving (false, from onDestroy) under a fixed
        // page name.
        onPageInOut("同城版块详情页", isStart);
    }

    /**
     * The "params" key here must match the key initData reads the category back from.
     */
    public static void start(Activity activity, CityClassResponse.DataBean bean) {
        Intent intent = new Intent(activity, CitySecondListActivity.class);
        intent.putExtra("params", bean);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_second_list;
    }

    @Override
    protected void initData() {
        // Needs the extra that start puts in; an intent without extras makes getExtras return
        // null, and this line then throws.
        dataBean = (CityClassResponse.DataBean) (getIntent().getExtras().get("params"));
        presenter = new CityLabelPresenter(this, this);
        titleTv.setText(dataBean.getName());
        rightBtn.setVisibility(View.GONE);
        leftBtn.setVisibility(View.VISIBLE);

        // The key joins a fixed prefix with the "siteID" meta-data value; the empty default means
        // no city was saved, and the app's configured site id is used instead.
        String cityid = SharedPrefUtil.getString(this, "city_selete_siteid" + AppConfig.getMetaData("siteID"), "");
        if (TextUtils.isEmpty(cityid)) {
            params = new CityLabelParams(AppConfigManager.getInstance().getConfig().getSiteId(), dataBean.getId());
            SiteId = AppConfigManager.getInstance().getConfig().getSiteId();
        } else {
            params = new CityLabelParams(cityid, dataBean.getId());
            SiteId = cityid;
        }

        presenter.requestCityLabel(params);
        // The create button is shown only while the screen shows the app's own configured site.
        if (SiteId.equals(AppConfigManager.getInstance().getConfig().getSiteId())) {
            ivCreate.setVisibility(View.VISIBLE);
        } else {
            ivCreate.setVisibility(View.GONE);
        }

        if (SkinTypeUtils.isFestival(this)) {
            ivCreate.setImageResource(R.drawable.city_create_detail_red);
        } else {
            ivCreate.setImageResource(R.drawable.city_create_detail);
        }
        onPage(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPage(false);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    /**
     * The annotation takes R2 ids because annotation arguments must be constants, while the
     * comparisons below use R ids for the same views.
     */
    @OnClick({R2.id.left_btn, R2.id.tv_search, R2.id.iv_create})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.tv_search) {
            CityAllSearchActivity.start(this, dataBean);
        } else if (id == R.id.iv_create) {
            if (UserManager.getInstance().isLogin()) {
                int item = viewpager.getCurrentItem();
                // Titles stay empty when no labels were loaded, so that case and the "全部" tab both
                // open the label picker instead of indexing data.
                if (titles.isEmpty() || titles.get(item).equals("全部")) {
                    CityLabelActivity.start(CitySecondListActivity.this, dataBean);
                } else {
                    // The first tab is "all", so label tabs are shifted by one
                    CityLabelResponse.DataBean dataBean1 = data.get(item - 1);
                    CityCommitActivity.start(CitySecondListActivity.this, dataBean, dataBean1);
                }
            } else {
                // Users who are not logged in are sent to the phone login route instead of any
                // create screen.
                ARouter.getInstance().build("/me/loginByPhone").navigation();
            }
        }
    }

    @Override
    public void resultCityLable(CityLabelResponse response) {
        // An empty label list is handled like a failure: no tabs are built, titles stays empty,
        // and the empty layout shows its error state.
        if (response.isSuccess() && response.getData() != null && response.getData().size() !=0) {
            emptyView.setVisibility(View.GONE);
            data = response.getData();
            initList(data);
        } else {
            emptyView.setErrorType(9);
        }
    }

    @Override
    public void setPresenter(CityLabelWrapper.Presenter presenter) {
        // Takes the interface type but casts to CityLabelPresenter, so any other presenter
        // implementation throws ClassCastException here.
        this.presenter = (CityLabelPresenter) presenter;
    }
}
