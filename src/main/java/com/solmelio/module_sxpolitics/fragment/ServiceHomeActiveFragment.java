/*
 * Builds a tabbed host of activity lists. It asks the presenter for the children of the "activity"
 * channel and turns each child into a tab, with one ServiceActiveFragment per child built from the
 * child's alias. The children list, once set, feeds the tab navigator adapter, the pager's
 * fragments and the search click. EmptyLayout covers the loading, empty and error states, and
 * tapping it requests the channels again.
 */
package com.solmelio.module_sxpolitics.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ViewUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.presenter.main.ChildChannelPresenter;
import com.solmelio.gansu.dao.wrapper.main.ChildChannelWrapper;
import com.solmelio.module_sxpolitics.R;
import com.solmelio.module_sxpolitics.R2;
import com.solmelio.module_sxpolitics.adapter.ActivePagerAdapter;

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

/**
 * Registered as an ARouter route, so other modules can build this fragment by path.
 */
@Route(path = "/sxpolitics/ServiceHomeActiveFragment")
public class ServiceHomeActiveFragment extends BasePresenterFragment implements ChildChannelWrapper.View {
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.active_header_search)
    AppCompatEditText activeHeaderSearch;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R2.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    /**
     * Filled only by a non-empty channel response; the navigator adapter and the search click both
     * read it, so they rely on a successful handleChannelListByCode first.
     */
    private List<ChannelBean> children;
    private ChildChannelPresenter presenter;
    private ActivePagerAdapter mExamplePagerAdapter;

    /**
     * Builds one coloured title per child channel and a rounded line indicator styled by the
     * current skin config. A title tap moves the pager to that tab.
     */
    private CommonNavigatorAdapter mNormalNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return children.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(Color.GRAY);
            simplePagerTitleView.setSelectedColor(Color.BLACK);
            simplePagerTitleView.setText(children.get(position).getName());
            simplePagerTitleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen14)));
            simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            ViewUtils.applyTitleStyle(simplePagerTitleView);
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineWidth(getResources().getDimension(R.dimen.dimen20));
            indicator.setLineHeight(getResources().getDimension(R.dimen.dimen2));
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setRoundRadius(getResources().getDimension(R.dimen.dimen2));
            SkinTypeUtils.setIndicator(indicator, getActivity(), AppConfigManager.getInstance().getConfig());
            return indicator;
        }
    };

    public static Fragment newInstance() {
        Fragment fragment = new ServiceHomeActiveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the presenter with this view and fetches at once; setPresenter is left empty, so
     * requests go through this local presenter field.
     */
    @Override
    protected void initData() {
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnClickListener(view -> getChannel());
        presenter = new ChildChannelPresenter(requireContext(), this);
        getChannel();

    }

    /**
     * Puts the empty layout back to type 2 before each request, including retries from a tap.
     */
    private void getChannel() {
        mEmptyLayout.setErrorType(2);
        GetChannelListByCodeParams params = new GetChannelListByCodeParams();
        params.setCode("activity");
        presenter.requestChannelListByCode(params);
    }


    @Override
    public void handleChannelListByCode(GetChannelListResponse response) {
        // A null or empty child list shows type 9 and returns early, so children, the tabs and the
        // pager stay as they were.
        if (response.getChildren() == null || response.getChildren().size() == 0) {
            mEmptyLayout.setErrorType(9);
            return;
        }

        mEmptyLayout.setErrorType(4);

        children = response.getChildren();

        // With a single child the tab strip is hidden and only that one list shows.
        magicIndicator.setVisibility(children.size() > 1 ? View.VISIBLE : View.GONE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(mNormalNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.setVisibility(children.size() == 1 ? View.GONE : View.VISIBLE);
        List<Fragment> fragmentList = new ArrayList<>();
        // Each child alias becomes the channel code of its own list fragment, in the same order as
        // the tab titles.
        for (int i = 0; i < children.size(); i++) {
            fragmentList.add(ServiceActiveFragment.newInstance(children.get(i).getAlias()));
        }
        if (mExamplePagerAdapter == null) {
            mExamplePagerAdapter = new ActivePagerAdapter(getChildFragmentManager(), 1, fragmentList);
        }
        mViewPager.setAdapter(mExamplePagerAdapter);
        // 将指示器与 ViewPager 绑定
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Search is opened with the alias of the tab currently shown, for example the second
        // child's alias when the pager sits on index 1.
        activeHeaderSearch.setOnClickListener(view -> {
            //传递当前 channelAlias 去搜索
            String channelAlias = children.get(mViewPager.getCurrentItem()).getAlias();
            ARouter.getInstance().build("/mains/searchActivity")
                    .withString("toolType", "active")
                    .withString("channelId", channelAlias)
                    .navigation();
        });


    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int status, String errorMessage) {
        // Any request failure shows type 1; tapping the layout then calls getChannel again.
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_home_active;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setPresenter(ChildChannelWrapper.Presenter presenter) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
