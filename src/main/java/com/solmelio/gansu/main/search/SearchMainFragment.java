/*
 * Shows search results as tabs over a ViewPager, one tab per sub-channel that can handle the
 * search. When the view is created, the channel id and search key are read from the arguments and
 * the presenter is asked for the sub-channels. handleChannelResult then builds a "综合" tab plus one
 * fragment per supported channel, chosen by source type and channel type, and fills titles,
 * fragments and channelBeans in the same order. The MagicIndicator is bound to the pager, and
 * selecting a tab registers a module entry for that fragment and calls its onFragmentResume. An
 * empty result shows one untitled search page with the indicator hidden, and a failed request puts
 * the empty layout into its retry state.
 */
package com.solmelio.gansu.main.search;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.module.ModuleInfo;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.ChannelNavFont;
import com.solmelio.gansu.dao.presenter.main.MainNewsFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.main.MainNewsFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;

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

public class SearchMainFragment extends BaseFragment implements MainNewsFragmentWrapper.View {

    /**
     * Set when the view is inflated and released in onDestroyView, after which the bound view
     * fields no longer point at live views.
     */
    Unbinder unbinder;
    @BindView(R2.id.magicIndicator_search)
    MagicIndicator magicIndicatorSearch;
    @BindView(R2.id.viewpager)
    ViewPager viewPager;
    @BindView(R2.id.addChannelIv)
    ImageView addChannelIv;

    /**
     * Created on the first result only; later results hand it new lists through setFragments
     * instead of building another adapter.
     */
    private BaseFragmentAdapter pagerAdapter;

    /**
     * For a channel result, entry i here matches titles entry i and channelBeans entry i, which is
     * what onSelected relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    private List<ChannelBean> channelBeans = new ArrayList<>();

    private MainNewsFragmentWrapper.Presenter presenter;

    /**
     * Both values come from the arguments bundle written by newInstance; searchKey is passed on to
     * every tab fragment.
     */
    private String channelId;
    private String searchKey;

    @BindView(R2.id.emptyView)
    EmptyLayout emptyView;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        addChannelIv.setVisibility(View.GONE);

        // Type 2 stays until handleChannelResult sets type 4, or handleError type 1, whose tap asks
        // again.
        emptyView.setErrorType(2);

        // Requires the fragment to have been created through newInstance; without arguments,
        // getArguments returns null and this line throws.
        channelId = getArguments().getString("channel_id");
        searchKey = getArguments().getString("search_key");

        presenter = new MainNewsFragmentPresenter(getContext(), this);

        ChannelListParams params = new ChannelListParams();
        params.setPid(channelId);
        // The retry tap reuses the same params object, so a retry asks for exactly the same parent
        // channel as the first request.
        emptyView.setOnLayoutClickListener(v -> presenter.requestChannelResult(params));
        presenter.requestChannelResult(params);

    }

    /**
     * Reads titles, which is null until a result arrives; it is attached only from
     * initMagicIndicator, and that runs only after handleChannelResult has assigned titles.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            // After onDestroyView unbinds the views this field is null, so size and colour styling
            // are skipped and only the text and click handler are set.
            if (magicIndicatorSearch != null) {
                // The dimension resource is in pixels, while TextView.setTextSize(float) takes sp,
                // so the value is converted first.
                titleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen15)));

                ChannelNavFont channelNav = AppConfigManager.getInstance().getConfig().getStyle().getChannelNav();
                // Without a channel navigation style in the config, the title keeps the view's
                // default normal and selected colours.
                if (channelNav != null) {
                    int normalColor = ColorUtils.parseColor(channelNav.getDefaultColor());
                    int checkedColor = ColorUtils.parseColor(channelNav.getActiveColor());
                    titleView.setNormalColor(normalColor);
                    titleView.setSelectedColor(checkedColor);
                }
            }
            titleView.setText(titles.get(index));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false jumps straight to the page without the smooth scroll
                    // animation.
                    viewPager.setCurrentItem(index, false);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            if (magicIndicatorSearch != null) {
                SkinTypeUtils.setIndicator(indicator, getActivity(), AppConfigManager.getInstance().getConfig());
            }
            return indicator;
        }
    };


    private void initMagicIndicator() {
        if (magicIndicatorSearch != null) {
            CommonNavigator commonNavigator = new CommonNavigator(mActivity) {
                @Override
                public void onSelected(int index, int totalCount) {
                    super.onSelected(index, totalCount);
                    // The index from the navigator addresses channelBeans and fragments together,
                    // because handleChannelResult appends to both in the same order, starting with
                    // the "综合" entry.
                    if (channelBeans != null && channelBeans.size() > 0) {
                        ChannelBean channelBean = channelBeans.get(index);
                        Log.e(TAG, "channelName search is ----->" + channelBean.getName());
                        // The module entry is keyed by the fragment's hashCode, carrying the
                        // channel name and id, with an empty string as the first field.
                        ModuleManager.getInstance().addModule(fragments.get(index).hashCode(), new ModuleInfo("", channelBean.getName(), channelBean.getId()));

                        ((BaseFragment) fragments.get(index)).onFragmentResume();
                    }
                }
            };
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicatorSearch.setNavigator(commonNavigator);
            // Keeps the indicator's selection and scroll position in step with the pager in both
            // directions.
            ViewPagerHelper.bind(magicIndicatorSearch, viewPager);
        }

    }

    /**
     * The only shown way to supply the arguments that initData reads; both keys must match the
     * strings used there.
     */
    public static SearchMainFragment newInstance(String channelId, String searchKey) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", channelId);
        bundle.putString("search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void handleChannelResult(ChannelListResult result) {
        // Taken only for a non-null result with at least one channel; any other result falls to
        // the single-page branch below.
        if (result != null && result.getList().size() > 0) {
            titles = new ArrayList<>();
            fragments.clear();
            channelBeans.clear();

            // 添加综合栏目
            titles.add("综合");
            // This placeholder bean with an empty id keeps channelBeans index 0 aligned with the
            // "综合" tab and its fragment.
            channelBeans.add(new ChannelBean("", "综合"));

            //fragment为综合搜索
            SearchNewsFragment searchNewsFragment = SearchNewsFragment.newInstance(channelId, searchKey, "综合");
            fragments.add(searchNewsFragment);

            for (ChannelBean bean : result.getList()) {
                Fragment fragment = null;
                String sourceType = bean.getSourceType();
                // A null or unknown source type gets no tab.
                ChannelBean.SourceType type;
                try {
                    type = ChannelBean.SourceType.valueOf(sourceType);
                } catch (IllegalArgumentException | NullPointerException e) {
                    continue;
                }
                // Any source type without a case in this switch leaves fragment null, so that
                // channel gets no tab.
                switch (type) {
                    case inner:
                    case live:
                    case topic:
                    case other:
                        // 不显示推荐频道
                        if (bean.getIsOpenRecommend() == 1) {
                            break;
                        }
                        // With isShowSub 0 the channel type picks the page: type 2 passes the
                        // extra 101, type 3 gets the short-video page, and type 5 skips the
                        // channel through continue. Every other case falls back to a plain
                        // SearchNewsFragment.
                        if (bean.getIsShowSub() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("channel", bean);
                            if (bean.getChannelType() == 2) {
                                fragment = SearchNewsFragment.newInstance(bean.getId(), searchKey, 101, bean.getName());
                            } else if (bean.getChannelType() == 3) {
                                fragment = SearchNewsShortVideoFragment.newInstance(bean.getId(), bean.getName(), searchKey);
                            } else if (bean.getChannelType() == 4) {
                                fragment = SearchNewsFragment.newInstance(bean.getId(), searchKey, bean.getName());
                            } else if (bean.getChannelType() == 5) {
                                continue;
                            } else {
                                fragment = SearchNewsFragment.newInstance(bean.getId(), searchKey, bean.getName());
                            }
                        } else {
                            fragment = SearchNewsFragment.newInstance(bean.getId(), searchKey, bean.getName());
                        }
                        break;
                    case rft:
                        // Only rftType 3 and 4 produce a page, mapped to type 1 and type 2 of the
                        // same route; any other rftType leaves fragment null.
                        if (bean.getRftType() == 3) {
                            // ARouter's navigation() on a fragment route returns a new instance of
                            // it, which is cast here; the cast fails if the route resolves to
                            // anything else.
                            fragment = (BaseFragment) ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey).withInt("type", 1).navigation();
                        } else if (bean.getRftType() == 4) {
                            fragment = (BaseFragment) ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey).withInt("type", 2).navigation();
                        }
                        break;
                    case paipai:
                    case mppp:
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", bean.getId());
                        bundle.putString("channel_alias", bean.getAlias());
                        bundle.putString("json_path", bean.getJsonPath());
                        bundle.putString("keyword", searchKey);
                        // The destination receives everything inside one bundle stored under the
                        // key "bundle", not as separate extras.
                        fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle).navigation();
                        break;
                    case showlive:
                        fragment = (Fragment) ARouter.getInstance().build("/txlive/LiveFragment").withString("search_key", searchKey).navigation();
                        break;
                }
                // 没有内容，则不加入
                if (fragment != null) {
                    titles.add(bean.getName());
                    fragments.add(fragment);
                    channelBeans.add(bean);
                }

            }

            // The adapter is created on the child fragment manager, so the tab fragments are owned
            // by this fragment.
            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentAdapter(this.getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.setFragments(fragments, titles);
            }
            // The adapter is set again even when it is reused, which makes the pager rebuild its
            // pages from the new lists.
            this.viewPager.setAdapter(pagerAdapter);

            initMagicIndicator();

            setPageChangeListener();

            emptyView.setErrorType(4);
        } else {

            // Covers a null result or an empty channel list: a single untitled search page over
            // the original channelId, with channelBeans left as it was.
            titles = new ArrayList<>();
            fragments.clear();

            titles.add("");

            SearchNewsFragment searchNewsFragment = SearchNewsFragment.newInstance(channelId, searchKey, "");
            fragments.add(searchNewsFragment);

            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentAdapter(this.getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.setFragments(fragments, titles);
            }
            this.viewPager.setAdapter(pagerAdapter);

            initMagicIndicator();
            setPageChangeListener();
            emptyView.setErrorType(4);
            // With only one page there is nothing to switch between, so the indicator is hidden
            // after it has been bound.
            magicIndicatorSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> cls, int error, String message) {
        // The error class, code and message are ignored; every failure leads to the same state.
        emptyView.setErrorType(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is normally stopped with the view; this stops any that is still running.
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initData creates and starts a new presenter when the view is created again.
        if (presenter != null) {
            presenter.stop();
            presenter = null;
        }
        // The bound view fields are released here, and initData binds them again when the view is
        // recreated.
        unbinder.unbind();
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
