/*
 * Shows the sub-channels of one channel, requested by that channel's alias, as a MagicIndicator
 * title strip over a ViewPager of child fragments, or as one news fragment when the channel's
 * sub-channel style is 2. initData creates the adapter and navigator, reads mChannel from the
 * arguments and sends the request; the presenter then calls handleChannelListByCode or
 * handleError. The channels and fragments lists are shared with both adapters and are cleared and
 * refilled on every response. Each title view restyles its background as pages enter and leave,
 * and reports a click statistic when it becomes selected.
 */
package com.solmelio.gansu.main.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.NewsFragmentStateAdapter;
import com.solmelio.gansu.core.base.BasePresenterFragment;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ViewPagerBindHelper;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.logic.main.RequestChannelListByCodeLogic;
import com.solmelio.gansu.dao.model.params.main.GetChannelListByCodeParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.config.ChannelNavFont;
import com.solmelio.gansu.dao.model.response.news.GetChannelListResponse;
import com.solmelio.gansu.dao.presenter.main.ChildChannelPresenter;
import com.solmelio.gansu.dao.wrapper.main.ChildChannelWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.channel.ChannelFragmentFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/mains/fragment/ChildChannelFragment")
public class ChildChannelFragment extends BasePresenterFragment implements ChildChannelWrapper.View {

    /**
     * The same key names the ARouter autowired field, the newInstance bundle entry and the
     * argument read in initData.
     */
    private static final String CHANNEL_KEY = "Channel";

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * Must be set before requestChannelList, which reads its alias; initData overwrites it from
     * the arguments when they exist.
     */
    @Autowired(name = CHANNEL_KEY)
    public ChannelBean mChannel;

    private CommonNavigator navigator;
    private NewsFragmentStateAdapter adapter;
    private ChildChannelPresenter presenter;
    /**
     * In setupChildFragments each added page sits at the same index as its entry in channels,
     * which the title strip reads; in single-fragment mode channels stays empty and the strip is
     * hidden.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<ChannelBean> channels = new ArrayList<>();

    /**
     * -1 means no selection has been recorded yet; onSelected uses it to skip reports for a
     * repeated selection.
     */
    private int lastSelectedPosition = -1;

    /**
     * The title count follows channels, and getIndicator returns null so no indicator is drawn;
     * the selected title is marked only by its colors and background.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            // The nav style is read each time a title is built and captured by the overrides
            // below.
            final ChannelNavFont navFont = AppConfigManager.getInstance().getConfig().getStyle().getChannelNav();
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {

                /**
                 * 这里添加了修改切换后的背景色的逻辑
                 * @param index 要切到的位置
                 * @param totalCount 总数
                 * @param enterPercent 进入的百分比 这里计算为 0 ~ 1
                 * @param leftToRight 是否是从左到右
                 */
                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    super.onEnter(index, totalCount, enterPercent, leftToRight);
                    // A new drawable is fetched on every call and tinted only when the config
                    // supplies a color; otherwise the drawable's own color shows.
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_selected);
                    String subChannelActiveBgColor = navFont.getSubChannelActiveBgColor();
                    if (!TextUtils.isEmpty(subChannelActiveBgColor)) {
                        DrawableCompat.setTint(drawable, ColorUtils.parseColor(subChannelActiveBgColor));
                    }
                    setBackground(drawable);
                }

                @Override
                public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    super.onLeave(index, totalCount, enterPercent, leftToRight);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect);
                    String subChannelDefaultBgColor = navFont.getSubChannelDefaultBgColor();
                    if (!TextUtils.isEmpty(subChannelDefaultBgColor)) {
                        DrawableCompat.setTint(drawable, ColorUtils.parseColor(subChannelDefaultBgColor));
                    }
                    setBackground(drawable);
                }

                /**
                 * 选中时埋点
                 * @param index 选中的index
                 */
                @Override
                public void onSelected(int index, int totalCount) {
                    super.onSelected(index, totalCount);
                    // No statistic is sent when there is at most one channel or the strip is
                    // hidden, as in single-fragment mode.
                    if (channels == null || channels.size() <= 1 || magicIndicator.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    if (lastSelectedPosition == index) {
                        return;
                    }
                    // Example: the first callback for page 0 finds -1 and index 0, so it reports
                    // and stores 0; a tap on page 2 then reports and stores 2, and a second
                    // callback for page 2 returns at the check above. A first callback for a
                    // non-zero page only stores its index.
                    if (lastSelectedPosition != -1 || index == 0) {
                        ChannelBean channelBean = channels.get(index);
                        TyStaticUtil.entryClick(channelBean.getName(), index, channelBean.getId(), channelBean.getName());
                    }
                    lastSelectedPosition = index;
                }
            };
            // The dimension is read in pixels and converted to sp, since setTextSize takes sp.
            titleView.setTextSize(DensityUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dimen12)));
            int defaultColor = ContextCompat.getColor(getContext(), R.color.color_66);
            // Configured colors win; without them the normal color falls back to color_66 and the
            // selected one to white.
            titleView.setNormalColor(!TextUtils.isEmpty(navFont.getSubChannelDefaultColor()) ?
                    ColorUtils.parseColor(navFont.getSubChannelDefaultColor()) : defaultColor);
            int selectedColor = ContextCompat.getColor(getContext(), R.color.white);
            titleView.setSelectedColor(!TextUtils.isEmpty(navFont.getSubChannelActiveColor()) ?
                    ColorUtils.parseColor(navFont.getSubChannelActiveColor()) : selectedColor);
            titleView.setText(channels.get(position).getName());
            // Passing false jumps straight to the page instead of scrolling through the pages
            // between.
            titleView.setOnClickListener(view -> viewPager.setCurrentItem(position, false));
            if (AppConfig.isSpecialFontEnabled()) {
                // The font is loaded from assets again for every title view built.
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "SourceHanSerifCN-SemiBold.otf");
                titleView.setTypeface(typeface);
                titleView.setIncludeFontPadding(false);
            }
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }
    };

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        // 导航的实现
        navigator = new CommonNavigator(getContext());
        // 设置适配器
        navigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(navigator);
        // 关联 ViewPager
        ViewPagerBindHelper.bind(magicIndicator, viewPager);
    }

    /**
     * new 一个实例
     *
     * @param channel 该频道
     * @return target
     */
    public static Fragment newInstance(ChannelBean channel) {
        // The channel is stored under CHANNEL_KEY, where initData reads it back.
        Bundle arguments = new Bundle();
        arguments.putParcelable(CHANNEL_KEY, channel);
        Fragment fragment = new ChildChannelFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Builds one page holding the whole child list: the strip is hidden, channels stays empty, and
     * the children go to the news fragment as arg_child_channel.
     */
    private void setupSingleNewsFragment(ArrayList<ChannelBean> inChannels) {
        channels.clear();
        fragments.clear();

        magicIndicator.setVisibility(View.GONE);

        Fragment fragment = null;
        if (getArguments() != null) {
            // 等于推荐类会进来判断
            ChannelBean firstSortChannel = (ChannelBean) getArguments().getParcelable("firstSortChannel");
            // This compares references rather than ids, so the recommend route is chosen only when
            // both names point to the same object.
            if (firstSortChannel == mChannel) {
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragmentWithRecommand")
                        .withParcelable("channel", mChannel)
                        .withParcelableArrayList("arg_child_channel", inChannels)
                        .navigation();
            } else {
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                        .withParcelable("channel", mChannel)
                        .withParcelableArrayList("arg_child_channel", inChannels)
                        .navigation();
            }
            // When there are no arguments no fragment is built, and the adapter gets an empty
            // list.
            fragments.add(fragment);
        }
        adapter.setFragments(fragments);
    }

    private void setupChildFragments(List<ChannelBean> inChannels) {
        channels.clear();
        fragments.clear();
        // With the show-all flag at 1, a clone of mChannel with a fixed name, marked virtual, is
        // put first in the response list itself, so it gets its own title and page.
        if (mChannel.getIsSubShowAll() == 1) {
            ChannelBean channelBean = (ChannelBean) mChannel.clone();
            channelBean.setName("\u5168\u90e8");
            channelBean.setVirtual(true);
            inChannels.add(0, channelBean);
        }
        for (ChannelBean channel : inChannels) {
            channels.add(channel);
            // The entry with mChannel's id gets a plain news page, or the recommend page when its
            // id matches firstSortChannel; any other child goes through ChannelFragmentFactory.
            if (TextUtils.equals(channel.getId(), mChannel.getId())) {
                if (getArguments() != null) {
                    // 推荐类会进来判断
                    ChannelBean firstSortChannel = (ChannelBean) getArguments().getParcelable("firstSortChannel");
                    if (firstSortChannel != null && TextUtils.equals(firstSortChannel.getId(), channel.getId())) {
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("channel", channel);

                        Fragment fragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragmentWithRecommand")
                                .with(arguments).navigation();
                        fragments.add(fragment);
                    } else {
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("channel", channel);
                        Fragment fragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/NewsFragment")
                                .with(arguments).navigation();
                        fragments.add(fragment);
                    }
                }
            } else {
                // Other children have their show-sub flag set to 0 before the factory builds their
                // page.
                channel.setIsShowSub(0);
                Fragment fragment = ChannelFragmentFactory.createFragment(channel, null);
                fragments.add(fragment);
            }
        }

        // The adapter gets the list only after the loop, so all pages are in place before the
        // pager asks for them.
        adapter.setFragments(fragments);

        // A list whose only entry is the virtual one hides the strip, because there is nothing to
        // switch between.
        if (inChannels.size() == 1 && inChannels.get(0).isVirtual()) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            // Only the visible branch refreshes the titles; a hidden strip keeps its old title
            // views.
            navigatorAdapter.notifyDataSetChanged();
        }

        // The divider has no color set, so it acts as a 12dp transparent gap between titles.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 12);
            }
        });
    }

    private void requestChannelList() {
        // The empty layout is shown with type 2 until the response or an error changes it.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(2);
        // The presenter is made here only when setPresenter has not supplied one.
        if (presenter == null) {
            presenter = new ChildChannelPresenter(getContext(), this);
        }
        GetChannelListByCodeParams params = new GetChannelListByCodeParams();

        String code = mChannel.getAlias();
        params.setCode(code);
        presenter.requestChannelListByCode(params);
    }

    /**
     * An unbound view returns at once. A null response only hides the empty layout and leaves the
     * pages as they were.
     */
    @Override
    public void handleChannelListByCode(GetChannelListResponse response) {
        // 视图已解绑时不再处理
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        if (response != null) {
            if (response.getChildren() != null) {
                // Style 2 builds the single-fragment page; every other style builds one page per
                // child.
                if (mChannel.getSubChannelShowStyle() == 2) {
                    setupSingleNewsFragment((ArrayList<ChannelBean>) response.getChildren());
                } else {
                    setupChildFragments(response.getChildren());
                }
            } else {
                // Children absent from the response leave the pages as they were and set type 9.
                emptyLayout.setErrorType(9);
            }
        }
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logic, int statusCode, String error) {
        // Errors are matched by logic class name, so only failures of the channel-list request set
        // type 3; others are ignored here.
        if (logic.getName().equalsIgnoreCase(RequestChannelListByCodeLogic.class.getName())) {
            if (emptyLayout != null) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initData() {
        // Using the child fragment manager ties the pages to this fragment's lifecycle.
        adapter = new NewsFragmentStateAdapter(getChildFragmentManager());

        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        initMagicIndicator();

        // Tapping the empty layout hides it and sends the request again, which shows it again
        // while loading.
        emptyLayout.setOnLayoutClickListener(view -> {
            emptyLayout.setVisibility(View.GONE);
            requestChannelList();
        });

        // Arguments from newInstance take precedence over the value ARouter injected.
        if (getArguments() != null) {
            mChannel = getArguments().getParcelable(CHANNEL_KEY);
        }
        requestChannelList();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_child_channel;
    }


    @Override
    public void setPresenter(ChildChannelWrapper.Presenter presenter) {
        // The cast needs a ChildChannelPresenter; any other implementation throws
        // ClassCastException here.
        this.presenter = (ChildChannelPresenter) presenter;
    }

}
