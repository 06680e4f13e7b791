/*
 * Builds the content of one bottom-navigation tab. It reads that tab's entry from the app theme,
 * using the index stored in the arguments, and fills a list of child fragments for a ViewPager
 * according to the tab's tool type. A MagicIndicator tab strip is driven from the shared titles
 * list. For channel-driven news tabs a presenter fetches the channel list, and handleChannelResult
 * then rebuilds titles, fragments and shownChannels together so that the same index means the same
 * tab in all three. Selecting an indicator title records module info, resumes the child and
 * reports page enter and leave through onPageInOut; the remembered position and title let onPause
 * and onResume replay those reports. EventBus events reorder channels, jump to a channel or
 * refresh the avatar, and registration lasts from onCreateView to onDestroyView.
 */
package com.solmelio.gansu.main.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.solmelio.gansu.common.base.module.ModuleInfo;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.LogUtil;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.adapter.NewsFragmentStateAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.base.LazyBaseFragment;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.ChannelListChangeEvent;
import com.solmelio.gansu.dao.model.events.ChannelSelectEvent;
import com.solmelio.gansu.dao.model.events.LoginSuccessEvent;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.config.NavListBean;
import com.solmelio.gansu.dao.presenter.main.MainNewsFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.main.MainNewsFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.channel.ChannelFragmentFactory;
import com.solmelio.gansu.main.testData.TestFragment;
import com.solmelio.gansu.main.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's View callbacks, so the results of requestChannels come back here
 * through handleChannelResult or handleError.
 */
public class MainFragment extends LazyBaseFragment implements MainNewsFragmentWrapper.View {
    /**
     * 底部导航索引参数
     */
    private static final String FOOT_INDEX_ARG = "FOOT_INDEX";
    /**
     * Bound by ButterKnife in onCreateView and released by unbinder.unbind() in onDestroyView, so
     * these views are only usable between those two calls.
     */
    @BindView(R2.id.customTitleBar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.vp_content)
    ViewPager viewPager;

    private Unbinder unbinder;

    private Context context;

    /**
     * Tab labels read by indicatorAdapter for its count and its title text; index i here is meant
     * to describe the fragment at index i in fragments.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private NewsFragmentStateAdapter pagerAdapter;
    private int footIndex;
    private MainNewsFragmentWrapper.Presenter presenter;
    /**
     * Last non-empty channel list from the presenter. The channel manager, the pull selector, the
     * cache update and the pull-style channel lookup all read it.
     */
    private ChannelListResult channelResult;
    /**
     * Channels that actually received a tab in setChannels, in tab order. Channels filtered out or
     * skipped for an empty source type are absent here just as in titles, which lets
     * onTitleSelected map a tab index straight to its ChannelBean.
     */
    private List<ChannelBean> shownChannels = new ArrayList<>();
    private FootListBean footItem;
    private AppTheme appTheme;
    /**
     * Chosen from the title bar according to the tab type. Its tag holds a Boolean: true marks the
     * channel-navigation style and false the top-middle style, and indicatorAdapter reads it to
     * choose sizes and colours.
     */
    private MagicIndicator magicIndicator;
    /**
     * Stays -1 until the first title selection; afterwards it holds the index of the last selected
     * tab and is the value compared against in onTitleSelected.
     */
    private int lastPosition = -1;
    /**
     * Title most recently reported as entered, and the title that onPause and onResume replay once
     * lastPosition is set.
     */
    private String currentTitle = "";
    private String previousTitle = "";
    /**
     * Added to the pager in initViews, but every callback is empty, so all tab tracking happens in
     * onTitleSelected, which the indicator's title views call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 政务分类
     */
    private void loadPoliticsTypes() {
        // Replaces the titles with the politics label array; the politic branch of
        // createFragmentList then adds one fragment per label.
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_politics_type)));
    }

    /**
     * rft
     */
    private void loadRftTypes() {
        // Replaces the titles with the rft label array, which sets how many typed rft fragments
        // the rft branch creates.
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_rft_type)));
    }

    /**
     * 自媒体
     */
    private void loadWemediaTypes() {
        // Replaces the titles with the wemedia label array, which sets how many subscribe
        // fragments the wemedia branch creates.
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    /**
     * Rebuilds the tabs from a channel list in two passes: first a reordering, then filtering and
     * fragment creation. The pager adapter and the indicator are refreshed at the end. All three
     * lists are cleared first so stale tabs cannot survive a reload or a reorder.
     */
    private void setChannels(List<ChannelBean> list) {
        titles.clear();
        fragments.clear();
        shownChannels.clear();
        // Fixed channels are inserted at fixeCount, so they move ahead of all the others but keep
        // their own relative order. For example, input [A, F1, B, F2] with F1 and F2 fixed grows
        // as [A], [F1, A], [F1, A, B] and finally [F1, F2, A, B].
        List<ChannelBean> tempList = new ArrayList<>();
        int fixeCount = 0;
        for (ChannelBean bean : list) {
            if (bean == null) {
                continue;
            }

            if (bean.getIsFixed() == 1) {
                tempList.add(fixeCount, bean);
                fixeCount++;
            } else {
                tempList.add(bean);
            }
        }

        for (ChannelBean bean : tempList) {
            //首页只显示固定和默认订阅的栏目，其他底部导航显示全部栏目
            if (bean == null) {
                continue;
            }
            // On the first bottom tab (footIndex 0) a channel passes only if it is fixed or
            // subscribed by default; on every other bottom tab all non-null channels pass this
            // check.
            if (!(footIndex == 0 && bean.getIsDefaultSub() != 1 && bean.getIsFixed() != 1)) {
                // A channel with an empty source type gets neither a tab title nor a fragment.
                if (!TextUtils.isEmpty(bean.getSourceType())) {
                    titles.add(bean.getName());
                    shownChannels.add(bean);
                    Fragment fragment;
                    // This compares by identity with the first channel after sorting. On the first
                    // bottom tab only that channel gets itself as the factory's second argument,
                    // and every other channel gets null.
                    if (footIndex == 0 && bean == tempList.get(0))
                        fragment = ChannelFragmentFactory.createFragment(bean, (tempList.get(0)));
                    else
                        fragment = ChannelFragmentFactory.createFragment(bean, null);
                    fragments.add(fragment);
                }
            }


        }


        //刷新fragment
        pagerAdapter.setFragments(fragments);
        //刷新导航标题
        indicatorAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the pull-down style, where the pager holds exactly one fragment for the chosen
     * channel and the title bar's pull text view shows that channel's name. Picking the name
     * already shown returns early so the fragment is not rebuilt. A channel with an empty source
     * type leaves the pager with no fragment. When the title bar has no pull text view, nothing
     * changes.
     */
    private void selectPullChannel(List<ChannelBean> list, int position) {
        if (customTitleBar.getPullChannelTV() != null) {
            if (customTitleBar.getPullChannelTV().getText().toString().equals(list.get(position).getName())) {
                return;
            }
            fragments.clear();
            customTitleBar.getPullChannelTV().setText(list.get(position).getName());
            ChannelBean bean = list.get(position);
            if (!TextUtils.isEmpty(bean.getSourceType())) {
                Fragment fragment = ChannelFragmentFactory.createFragment(bean, null);
                fragments.add(fragment);
            }
            //刷新fragment
            pagerAdapter.setFragments(fragments);
        }
    }

    /**
     * Linear search over the list that skips null entries. It returns the index of the first entry
     * whose name equals the given name, or -1 when none matches, and callers act only on a
     * non-negative index.
     */
    private int indexOfChannelName(List<ChannelBean> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && TextUtils.equals(list.get(i).getName(), name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores the bottom-tab index in the arguments. onCreateView calls getArguments().getInt
     * without a null check, so this fragment has to be created through this method.
     */
    public static MainFragment newInstance(int footIndex) {
        MainFragment mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FOOT_INDEX_ARG, footIndex);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    /**
     * Called from a title view's onSelected with that tab's index. When a channel list is loaded
     * it uses the matching ChannelBean from shownChannels and its static title; otherwise it uses
     * the plain title string. In both cases it registers module info under the child fragment's
     * hashCode and calls onFragmentResume, so every child here has to be a BaseFragment.
     */
    private void onTitleSelected(int i) {
        //被标题的onSelected调用，模拟onpageselected得到当前页面title情况
        if (footItem != null && channelResult != null && channelResult.getList() != null && channelResult.getList().size() > 0) {
            ChannelBean bean = shownChannels.get(i);
            currentTitle = bean.getStaticTitle();
            ModuleManager.getInstance().addModule(fragments.get(i).hashCode(), new ModuleInfo(footItem.getToolType(), bean.getName(), bean.getId()));
            ((BaseFragment) fragments.get(i)).onFragmentResume();
        } else if (footItem != null && titles != null) {
            currentTitle = titles.get(i);
            ModuleManager.getInstance().addModule(fragments.get(i).hashCode(), new ModuleInfo(footItem.getToolType(), currentTitle, ""));
            ((BaseFragment) fragments.get(i)).onFragmentResume();
        }

        //页面未resume时只记录位置和标题
        if (!isResumed()) {
            // If this fragment is not resumed, only the bookkeeping is updated, and onResume later
            // reports previousTitle as entered.
            lastPosition = i;
            previousTitle = currentTitle;
            return;
        }
        //从启动开始到第一条就回调
        if ((lastPosition == -1) && i == 0) {
            // The first selection of tab 0 after startup counts as entering that page. A first
            // selection of any other index reports nothing here.
            onPageInOut(currentTitle, true);
            Log.e(TAG, "onStaticTitleData: hashCode is -->" + this.hashCode() + ",hint lastName-->" + currentTitle + ",status is --->true");
        }
        //lastPosition == -1代表初始化，如果lastPosition存在了，而且与当前不一样，就把当前页置为true
        else if (lastPosition == i || lastPosition == -1) {
            //do nothing
        } else {
            // Reached only when a previous tab exists and differs from the new one, so reselecting
            // the same tab never reports a second entry.
            Log.e(TAG, "onStaticTitleData: hashCode is -->" + this.hashCode() + ",hint lastName-->" + currentTitle + ",status is --->true");
            onPageInOut(currentTitle, true);

        }


        //上一页置为false
        if (!(lastPosition == -1 || lastPosition == i)) {
            if (footItem != null && channelResult != null && channelResult.getList() != null && channelResult.getList().size() > 0) {
                // The previous title is read again by index from the same source that produced
                // currentTitle, so leave events use the same kind of title as enter events.
                previousTitle = shownChannels.get(lastPosition).getStaticTitle();
            } else if (footItem != null && titles != null) {
                previousTitle = titles.get(lastPosition);
            }
            onPageInOut(previousTitle, false);
            Log.e(TAG, "onStaticTitleData: hashCode is -->" + this.hashCode() + ",hint lastName-->" + previousTitle + ",status is --->false");
        }
        // Updated last so the next call compares against this tab and so onPause and onResume
        // replay the title of the tab now showing.
        lastPosition = i;
        previousTitle = currentTitle;
    }



    //请求导航
    private void requestChannels(FootListBean footItem) {
        // Asks for the children of the tab's channel id with the cache turned off. The presenter
        // is created lazily with this fragment as its view and is reused by later retries, such as
        // a tap on the empty layout.
        ChannelListParams params = new ChannelListParams();
        params.setPid(footItem.getChannelId());
        params.setUseCache(false);
        if (presenter == null) {
            presenter = new MainNewsFragmentPresenter(getContext(), this);
        }
        presenter.requestChannelResult(params);
    }

    //初始化导航条
    private void initMagicIndicator() {
        // Does nothing unless createFragmentList picked an indicator. It attaches the shared
        // indicatorAdapter and binds the indicator to the pager, so page changes select titles
        // and, through onSelected, reach onTitleSelected.
        if (magicIndicator != null) {
            CommonNavigator commonNavigator = new CommonNavigator(context);
            //设置适配器
            commonNavigator.setAdapter(indicatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
            // The bottom padding is 0 when the siteID metadata equals "260" and 8 for any other
            // value.
            String siteID = AppConfig.getMetaData("siteID");
            if (siteID.equals("260")) {
                magicIndicator.setPadding(0,0,0,0);
            } else {
                magicIndicator.setPadding(0,0,0,8);
            }
        }
    }

    /**
     * Fills fragments for this bottom tab according to its tool type; the footIndex argument only
     * decides whether the news indicator content is shown. Most branches add a single fragment
     * found by its ARouter path. The channel-driven news branches add nothing here and leave the
     * list for handleChannelResult to fill.
     */
    private void createFragmentList(int footIndex) {
        fragments.clear();
        // Enum valueOf throws IllegalArgumentException for a tool type string that names no
        // ToolType constant; constants without a case of their own fall through to the default
        // placeholder.
        switch (AppTheme.ToolType.valueOf(footItem.getToolType())) {
            case news:
                // Channel-navigation style: the indicator is tagged true so indicatorAdapter uses
                // the skin colours. The tabs themselves arrive later from the channel request.
                if (footItem.getChannelShow() == 1) {
                    if (customTitleBar != null) {
                        customTitleBar.showMagicIndicatorContent(footIndex == 0 ? true : false);
                        magicIndicator = customTitleBar.getMagicIndicatorContent();
                        //标识使用频道导航样式
                        magicIndicator.setTag(true);
                        requestChannels(footItem);
                    }
                } else if (footItem.getChannelShow() == 2) {
                    // The channelType of the nav list's channel entry decides the layout. With no
                    // type a placeholder is used, title gives one NewsFragment, level uses the
                    // top-middle indicator with channel tabs, and pull gives the single-fragment
                    // pull selector.
                    NavListBean.ChannelType type = findChannelType(footItem.getTopNav().getNavList());
                    if (type == null) {
                        TestFragment fragment = TestFragment.newInstance(footItem.getName(), null);
                        fragments.add(fragment);
                    } else if (type == NavListBean.ChannelType.title) {
                        Bundle bundle = new Bundle();
                        // A bare ChannelBean that carries only the tab's channel id is passed
                        // under the "channel" key, so the news fragment loads that one channel.
                        ChannelBean bean = new ChannelBean();
                        bean.setId(footItem.getChannelId());
                        bean.setJsonPath(null);
                        bean.setAlias(null);
                        bundle.putParcelable("channel", bean);
                        Fragment fragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragment")
                                .with(bundle)
                                .navigation();
                        fragments.add(fragment);
                    } else if (type == NavListBean.ChannelType.level) {
                        if (customTitleBar != null) {
                            magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                            magicIndicator.setTag(false);
                            requestChannels(footItem);
                        }
                    } else if (type == NavListBean.ChannelType.pull) {
                        requestChannels(footItem);
                    }
                } else if (footItem.getChannelShow() == 0) {
                    // With channelShow 0 there is no indicator and no request; the tab shows a
                    // single news fragment for its channel id.
                    Bundle bundle = new Bundle();
                    ChannelBean bean = new ChannelBean();
                    bean.setId(footItem.getChannelId());
                    bean.setJsonPath(null);
                    bean.setAlias(null);
                    bundle.putParcelable("channel", bean);
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/news/fragment/NewsFragment")
                            .with(bundle)
                            .navigation();
                    fragments.add(fragment);
                }

                break;
            case personal:
                BaseFragment fragment1 = (BaseFragment) ARouter.getInstance().build("/me/meFragment").navigation();
                fragments.add(fragment1);

                break;
            case burst:
                BaseFragment burst = (BaseFragment) ARouter.getInstance().build("/me/burstFragment").navigation();
                fragments.add(burst);
                break;
            case epaper:
                BaseFragment paperFragment = (BaseFragment) ARouter.getInstance().build("/mains/paperFragment").navigation();
                fragments.add(paperFragment);
                break;
            //自媒体
            case wemedia:
                // Wemedia type 1 builds one subscribe fragment per wemedia label, with a 0-based
                // type, so three labels give types 0, 1 and 2. Any other type shows a single media
                // fragment.
                if (footItem.getWemediaType() == 1) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadWemediaTypes();
                    for (int i = 0; i < titles.size(); i++) {
                        BaseFragment subscribeFragment = (BaseFragment) ARouter.getInstance()
                                .build("/subscribe/subscribeFragment")
                                .withInt("type", i)
                                .navigation();
                        fragments.add(subscribeFragment);

                    }
                } else {
                    BaseFragment meida = (BaseFragment) ARouter.getInstance().build("/subscribe/mediaFragment").navigation();
                    fragments.add(meida);
                }

                break;
            case topic:
                BaseFragment topicFragment = (BaseFragment) ARouter.getInstance().build("/news/topicFragment").navigation();
                fragments.add(topicFragment);
                break;
            case scene:
                BaseFragment liveFragment = (BaseFragment) ARouter.getInstance().build("/news/liveFragment").navigation();
                fragments.add(liveFragment);
                break;
            case video:
                BaseFragment videoFragment = (BaseFragment) ARouter.getInstance().build("/news/videoFragment").navigation();
                fragments.add(videoFragment);
                break;
            case rft:
                // Wemedia types 3 and 4 map to a single rft fragment with type 1 or 2. Type 5
                // builds one rft fragment per label with a 1-based type, so three labels give
                // types 1, 2 and 3. Any other value is logged and replaced by a placeholder.
                if (footItem.getWemediaType() == 3) {
                    BaseFragment rftFragment = (BaseFragment) ARouter.getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 1)
                            .navigation();
                    fragments.add(rftFragment);
                } else if (footItem.getWemediaType() == 4) {
                    BaseFragment rftFragment = (BaseFragment) ARouter.getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 2)
                            .navigation();
                    fragments.add(rftFragment);
                } else if (footItem.getWemediaType() == 5) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadRftTypes();
                    for (int i = 1; i <= titles.size(); i++) {
                        BaseFragment rftFragment = (BaseFragment) ARouter.getInstance()
                                .build("/rft/rftFragment")
                                .withInt("type", i)
                                .navigation();
                        fragments.add(rftFragment);
                    }
                } else {
                    LogUtil.info(TAG, "createFragmentList: rft getWemediaType()" + footItem.getWemediaType());
                    TestFragment testFragment = TestFragment.newInstance(footItem.getName(), null);
                    fragments.add(testFragment);
                }
                break;
            //服务
            case serve:
                // The tab name defaults to the foot item's name, but a nav entry of type navCenter
                // overrides it; when several match, the last one wins.
                String tabname = footItem.getName();
                if (footItem.getTopNav() != null) {
                    List<NavListBean> navList = footItem.getTopNav().getNavList();
                    if (navList != null && navList.isEmpty() == false) {
                        for (NavListBean nav : navList) {
                            if (nav != null && TextUtils.equals(AppTheme.ToolType.navCenter.name(), nav.getToolType())) {
                                tabname = nav.getName();
                            }
                        }
                    }
                }
                BaseFragment fragment1e = (BaseFragment) ARouter.getInstance().build("/mains/serviceListFragment2").withString("tabName", tabname).navigation();
                fragments.add(fragment1e);

                break;
            case politic:
                // Wemedia type 7 shows a single politics fragment. Otherwise there is one politic
                // fragment per politics label, with 1-based types as in the rft branch.
                if (footItem.getWemediaType() == 7) {
                    BaseFragment pFragment = (BaseFragment) ARouter.getInstance().build("/sxpolitics/PeoplesPoliticsFragment").navigation();
                    fragments.add(pFragment);

                } else {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadPoliticsTypes();
                    for (int i = 1; i <= titles.size(); i++) {
                        BaseFragment politicFragment = (BaseFragment) ARouter.getInstance()
                                .build("/politics/politicFragment")
                                .withInt("type", i)
                                .navigation();
                        fragments.add(politicFragment);
                    }
                }
                break;
            case paipai:
                // The type value travels inside a nested bundle under the "bundle" key. If routing
                // returns null, a placeholder labelled "unSupport" followed by the tool type takes
                // its place, so the pager never receives null from this branch.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 210);
                Fragment paipai = (Fragment) ARouter.getInstance().build("/subscribe/newPaiFragment")
                        .withBundle("bundle", bundle)
                        .navigation();
                if (paipai == null)
                    paipai = TestFragment.newInstance(String.format("%s%s", "unSupport", footItem.getToolType()), null);

                fragments.add(paipai);
                break;
            case showlive:
                // Uses the same "unSupport" placeholder fallback as paipai when routing yields no
                // fragment.
                Fragment showLive = (Fragment) ARouter.getInstance().build("/txlive/LiveFragment").navigation();
                if (showLive == null)
                    showLive = TestFragment.newInstance(String.format("%s%s", "unSupport", footItem.getToolType()), null);
                fragments.add(showLive);
                break;
            case community:
                Fragment pullLive = (Fragment) ARouter.getInstance().build("/community/fragment/community").navigation();
                fragments.add(pullLive);
                break;

            case lighthouse:
                Fragment videoListFragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").navigation();
                fragments.add(videoListFragment);
                break;
            case timeLine:
                // The timeline fragment gets a ChannelBean with the tab's channel id and the alias
                // "timeLine".
                ChannelBean timeLineChannelBean = new ChannelBean();
                timeLineChannelBean.setId(footItem.getChannelId());
                timeLineChannelBean.setAlias("timeLine");
                Fragment fragment = (Fragment) ARouter.getInstance().build("/news/fragment/TimeLineFragment").withParcelable("channel", timeLineChannelBean).navigation();
                fragments.add(fragment);
                break;
            default:
                // Any tool type without its own case gets a placeholder fragment titled with the
                // tab name.
                TestFragment testFragment = TestFragment.newInstance(footItem.getName(), null);
                fragments.add(testFragment);

                break;

        }
    }

    /**
     * Dispatches taps from the title bar by tool type name. Empty strings are ignored, and valueOf
     * throws IllegalArgumentException on names that match no ToolType constant.
     */
    private void handleToolClick(String toolType) {
        if (TextUtils.isEmpty(toolType)) {
            return;
        }
        switch (AppTheme.ToolType.valueOf(toolType)) {

            case channel:
            case logo:
                // The channel manager opens only when a channel list has been loaded and is not
                // empty; otherwise the tap is only logged.
                if (channelResult != null && channelResult.getList().isEmpty() == false) {
                    ARouterUtils.startChannelActivity(channelResult);
                } else {
                    LogUtil.warn(TAG, "customTitleBarClick() type:logo  mChanneList is null");
                }
                break;
            case search:
                // The pager position is passed one-based, so the first page is sent as 1.
                ARouterUtils.startSearchActivity(appTheme.getFootList().get(footIndex), viewPager.getCurrentItem() + 1);
                break;
            case pull:
                if (channelResult != null && channelResult.getList() != null) {
                    ARouter.getInstance()
                            .build("/mains/selectChannelActivity")
                            .withParcelableArrayList("channel", (ArrayList<? extends Parcelable>) channelResult.getList())
                            .navigation();
                }

                break;
            case burst:
                // Burst reporting requires a login; a logged-out user is sent to phone login
                // instead.
                if (UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/me/burstActivity").navigation();
                } else {
                    ARouter.getInstance().build("/me/loginByPhone").navigation();
                }

                break;
            case personal:
                ARouter.getInstance().build("/me/meActivity").navigation();

                break;
            case epaper:
                ARouterUtils.startPaperActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 找出 news 管理频道 的类型
     */
    private NavListBean.ChannelType findChannelType(List<NavListBean> list) {
        String channelType = null;

        if (list != null && list.isEmpty() == false) {
            for (NavListBean bean : list) {
                if (bean != null && AppTheme.ToolType.valueOf(bean.getToolType()) == AppTheme.ToolType.channel) {
                    channelType = bean.getChannelType();
                }
            }
        }

        if (!TextUtils.isEmpty(channelType)) {
            return NavListBean.ChannelType.valueOf(channelType);
        } else {
            return null;
        }


    }

    /**
     * Re-reads this tab's tool type from the current app theme instead of from footItem.
     */
    private String getToolType2() {

        return appTheme.getFootList().get(footIndex).getToolType();
    }

    /**
     * The order matters here. createFragmentList may pick magicIndicator and start the channel
     * request, the adapter then receives the fragment list, and initMagicIndicator runs last
     * because it needs both the chosen indicator and the pager adapter.
     */
    private void initViews() {
        if (customTitleBar != null) {
            customTitleBar.updateView(appTheme, footIndex, toolType -> {
                handleToolClick(toolType);
                LogUtil.debug("initCustomTitleBar()", "type:" + toolType);
            });
        }
        createFragmentList(footIndex);
        // The adapter survives view recreation and is reused with the refreshed list; it is built
        // on the child fragment manager so the pages are nested inside this fragment.
        if (pagerAdapter == null) {
            pagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        }

        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // News tabs keep the empty layout showing until channel data arrives. Every other tab
        // hides it.
        if (TextUtils.equals(footItem.getToolType(), AppTheme.ToolType.news.toString())) {
            emptyLayout.setErrorType(2);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }


        // Tapping the empty layout retries the channel request and shows the pager again.
        emptyLayout.setOnLayoutClickListener(view -> {
            requestChannels(appTheme.getFootList().get(footIndex));
            emptyLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        });
        initMagicIndicator();
    }

    /**
     * Every result first sets error type 4 on the empty layout. A null or empty list hides the
     * pager and sets type 9, and channelResult keeps its previous value.
     */
    @Override
    public void handleChannelResult(ChannelListResult result) {
        emptyLayout.setErrorType(4);
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
        } else {
            channelResult = result;
            // Pull style picks the first channel into the single-fragment pager. Every other
            // channel-driven style rebuilds the whole tab set.
            if (footItem.getChannelShow() == 2 && findChannelType(footItem.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
                selectPullChannel(result.getList(), 0);
            } else {
                setChannels(result.getList());
            }

        }

    }

    /**
     * Any request failure shows the message as a toast, hides the pager and sets error type 1. A
     * tap on the empty layout then retries through the listener set in initViews.
     */
    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> clazz, int errorCode, String message) {
        ToastUtil.showToast(message);
        viewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelListChangeEvent(ChannelListChangeEvent event) {
        // Applies only to the first bottom tab and only when that tab is a news tab; null or empty
        // channel lists are ignored.
        if (event != null && AppTheme.ToolType.news.name().equals(getToolType2()) && footIndex == 0) {
            List<ChannelBean> list = event.getChannelList();
            if (list == null || list.isEmpty()) {
                return;
            }
            //update cache
            if (channelResult != null) {
                // The stored list is replaced in place, so channelResult stays the same object
                // that the channel manager and pull selector read. It is then written to the
                // presenter's cache under this tab's channel id.
                List<ChannelBean> olds = channelResult.getList();
                olds.clear();
                olds.addAll(list);
                presenter.cacheChannelResult(new ChannelListParams(appTheme.getFootList().get(footIndex).getChannelId()), channelResult);
            }
            setChannels(list);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelectEvent(ChannelSelectEvent event) {
        // Pull style looks the channel up by name in the full list and swaps the single fragment.
        // Otherwise only the first bottom tab reacts, by jumping to the first title with that name
        // without animation; names that are not found are ignored.
        if (AppTheme.ToolType.news.name().equals(getToolType2())) {
            if (footItem.getChannelShow() == 2 && findChannelType(footItem.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
                if (event != null && event.getChannelBean() != null && channelResult != null && channelResult.getList() != null) {
                    int pullIndex = indexOfChannelName(channelResult.getList(), event.getChannelBean().getName());
                    if (pullIndex >= 0) {
                        selectPullChannel(channelResult.getList(), pullIndex);
                    }
                }
            } else {
                if (footIndex == 0 && event != null) {
                    if (event.getChannelBean() != null) {
                        int index = titles.indexOf(event.getChannelBean().getName());

                        if (index >= 0) {

                            viewPager.setCurrentItem(index, false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context and the theme are needed before initViews, which reads both.
        context = getContext();
        appTheme = AppConfigManager.getInstance().getAppTheme();
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // These assignments set static fields, so they apply to every refresh header, not just to
        // those inside this fragment.
        CustomRefreshHeader.refreshAnimation = R.drawable.anim_refresh;
        SmartRefreshHeaderView.progressDrawable = R.drawable.anim_refresh;
        SkinTypeUtils.setThemeTopIcon(getActivity());
        // Checked first because EventBus rejects registering the same subscriber twice, and
        // onCreateView can run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The foot item is looked up by index in the theme's foot list, so the index has to be
        // valid for the current theme.
        footIndex = getArguments().getInt(FOOT_INDEX_ARG);
        footItem = appTheme.getFootList().get(footIndex);

        initViews();

        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops the presenter when the fragment is destroyed, which is later than the view
        // teardown in onDestroyView.
        super.onDestroy();
        if (presenter != null)
            presenter.stop();
    }

    @Override
    public void onDestroyView() {
        // Pairs with onCreateView: the views are unbound and the EventBus subscription ends, so no
        // event handler touches the destroyed views.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent messageEvent) {
        // After a login the title bar redraws the personal avatar; events that arrive before the
        // view is bound are ignored.
        if (messageEvent != null && customTitleBar != null) {
            customTitleBar.displayPersonalImg();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Once a tab has been selected, pausing reports the current tab's title as left, and
        // onResume reports it as entered again.
        if (lastPosition != -1) {
            Log.e(TAG, "onPause: hashCode is -->" + this.hashCode() + ",hint lastName-->" + previousTitle + ",status is --->false");
            onPageInOut(previousTitle, false);
        }
        //不可见时释放视频
        if (!this.isVisible()) {
            PdmiVideoManager.releaseAllVideos();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause. Before any tab selection lastPosition is -1 and nothing is reported.
        if (lastPosition != -1) {
            Log.e(TAG, "onResume: hashCode is -->" + this.hashCode() + ",hint lastName-->" + previousTitle + ",status is --->true");
            onPageInOut(previousTitle, true);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /**
         * 切换tab时需要停止播放视频
         * */
        if (!getUserVisibleHint()) {
            // Runs whenever the hint becomes false, including when a parent pager calls this
            // method on the fragment.
            PdmiVideoManager.releaseAllVideos();
        }
    }

    /**
     * Returns the live list itself, which setChannels, selectPullChannel and createFragmentList
     * clear and refill.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds the indicator and title views from titles; the notifyDataSetChanged call in
     * setChannels makes it re-read the count and rebuild every view.
     */
    private CommonNavigatorAdapter indicatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context ctx) {
            LinePagerIndicator indicator = new LinePagerIndicator(ctx);
            indicator.setLineHeight(DensityUtil.dip2px(2));
            indicator.setMode(1);
            // A tag of true takes the indicator colour from the skin. A tag of false takes the
            // underline colour from the theme style section that matches the tool type; other tool
            // types leave the colour string null.
            if (magicIndicator != null && magicIndicator.getTag() != null) {
                if ((boolean) magicIndicator.getTag() == true) {
                    SkinTypeUtils.setIndicator(indicator, getActivity(), appTheme);
                } else {
                    String colorStr = null;
                    if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        colorStr = appTheme.getStyle().getRft().getTabUnderLineColor();
                    } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        colorStr = appTheme.getStyle().getTopNav().getUnderLineColor();
                    } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        colorStr = appTheme.getStyle().getWemedia().getTabUnderLineColor();
                    } else if (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        colorStr = appTheme.getStyle().getPolitic().getTabUnderLineColor();
                    }

                    indicator.setColors(ColorUtils.parseColor(colorStr));
                }
            }
            return indicator;

        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Forwards selection to onTitleSelected. Because ViewPagerHelper selects titles as
            // pages change, swipes and taps both go through the same tracking.
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                @Override
                public void onSelected(int index, int totalCount) {
                    onTitleSelected(index);


                }
            };


            if (magicIndicator != null && magicIndicator.getTag() != null) {
                if ((boolean) magicIndicator.getTag() == true) {
                    // Channel-navigation style: when the siteID metadata equals "260", the text
                    // size and the selected colour are overridden; other sites use the theme's
                    // active colour with the dimen15 size.
                    String selectedColor = appTheme.getStyle().getChannelNav().getActiveColor();
                    String siteID = AppConfig.getMetaData("siteID");
                    if (siteID.equals("260")) {
                        colorTransitionPagerTitleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen20)));
                        selectedColor = "#a33237";
                    } else {
                        colorTransitionPagerTitleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen15)));
                    }
                    colorTransitionPagerTitleView.setNormalColor(ColorUtils.parseColor(appTheme.getStyle().getChannelNav().getDefaultColor()));
                    colorTransitionPagerTitleView.setSelectedColor(ColorUtils.parseColor(selectedColor));
                } else {
                    String normalsColor = null, activeColor = null;
                    if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        normalsColor = appTheme.getStyle().getRft().getTabDefaultColor();
                        activeColor = appTheme.getStyle().getRft().getTabActiveColor();
                    } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        // A festival skin overrides the default title colour of the news tab, and
                        // also of the wemedia tab below.
                        if (SkinTypeUtils.isFestival(getActivity())) {
                            normalsColor = "#FF9A9B";
                        } else {
                            normalsColor = appTheme.getStyle().getTopNav().getDefaultColor();
                        }
                        activeColor = appTheme.getStyle().getTopNav().getActiveColor();
                    } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        if (SkinTypeUtils.isFestival(getActivity())) {
                            normalsColor = "#FF9A9B";
                        } else {
                            normalsColor = appTheme.getStyle().getTopNav().getDefaultColor();
                        }
                        activeColor = appTheme.getStyle().getWemedia().getTabActiveColor();
                    } else if (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footItem.getToolType())) {
                        normalsColor = appTheme.getStyle().getPolitic().getTabDefaultColor();
                        activeColor = appTheme.getStyle().getWemedia().getTabActiveColor();
                    }
                    String siteID = AppConfig.getMetaData("siteID");
                    // The same siteID check as above enlarges the text and overrides the normal
                    // colour; other sites use dimen16.
                    if (siteID.equals("260")) {
                        colorTransitionPagerTitleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen20)));
                        normalsColor = "#C36161";
                    } else {
                        colorTransitionPagerTitleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen16)));
                    }
                    colorTransitionPagerTitleView.setNormalColor(ColorUtils.parseColor(normalsColor));
                    colorTransitionPagerTitleView.setSelectedColor(ColorUtils.parseColor(activeColor));
                }
            }
            colorTransitionPagerTitleView.setText(titles.get(index));
            // A tap switches pages without smooth scrolling. index is captured as final so each
            // title view always moves to its own tab.
            colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            if (AppConfig.isHeavyFontEnabled()) {
                // With the heavy font enabled, the typeface is loaded from assets for every title
                // view built, and font padding is removed.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "SourceHanSerifCN-Heavy.otf");
                colorTransitionPagerTitleView.setTypeface(typeface);
                colorTransitionPagerTitleView.setIncludeFontPadding(false);
            }

            return colorTransitionPagerTitleView;

        }
    };


}
