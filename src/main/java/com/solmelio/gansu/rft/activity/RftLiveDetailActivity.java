/*
 * Plays a TV or radio channel's live stream above three tabs: program schedule, on-demand list and
 * chat room. initData reads the channel bean, type and search flag from the extras that
 * startAction puts in. It then builds the tabs, configures and starts the player, and records a
 * page-enter statistic; onDestroy releases the players, clears the saved url and records the exit.
 * Stream urls on the CDN host get a time-limited signature from signUrl, both at startup and when
 * a ChangeProgramEvent arrives over EventBus. The activity registers for those events in onStart
 * and unregisters in onDestroy.
 */
package com.solmelio.gansu.rft.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.common.utils.DensityUtil;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.events.ChangeProgramEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.rtf.EPGBean;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.fragment.EPGFragment;
import com.solmelio.gansu.rft.fragment.RftCharFragment;
import com.solmelio.gansu.rft.fragment.RftVodListFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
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
 * 电视/广播频道直播详情页
 */
public class RftLiveDetailActivity extends BaseActivity {

    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.tv_title)
    TextView title;
    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.vp_pager)
    ViewPager viewPager;
    @BindView(R2.id.mi_tab)
    MagicIndicator magicIndicator;
    @BindView(R2.id.video_player)
    PdmiVideoPlayer videoPlayer;

    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Channel read from the intent; initVideo, onPage, setupViewPager and onResume all dereference
     * it.
     */
    private RTFLiveBean liveBean;
    /**
     * 1 labels a TV channel in onPage, and 2 switches initVideo and onResume to audio-only mode;
     * defaults to 1 when the extra is missing.
     */
    private int liveType;
    private AppTheme appTheme;
    private boolean fromSearch;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private boolean isLive = true;

    JCVideoPlayer.JCAutoFullscreenListener autoFullscreenListener;
    SensorManager sensorManager;
    /**
     * Set in onPause only when the player was playing, and cleared by the next onResume, which
     * restarts playback once.
     */
    private boolean wasPlayingOnPause = false;

    /**
     * 播放地址防盗链签名密钥
     */
    private String secretKey = "YOUR_TX_SECRET_KEY";


    /**
     * 播放器初始化
     */
    private void initVideo() {
        emptyLayout.setErrorType(4);
        liveBean.getCoverImg();

        // Radio plays audio only, with the fullscreen UI hidden and the plain cover loader; any
        // other type uses the rft cover loader.
        if (liveType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.hideFullUi();
            videoPlayer.loadCoverImage(liveBean.getCoverImg(), R.drawable.ic_image_loading);
        } else {
            videoPlayer.loadRftCoverImage(liveBean.getCoverImg(), R.drawable.ic_image_loading);
        }

        // These headers go with the player's stream requests, and onEvent sets the same pair again
        // before each program switch.
        HashMap<String, String> map = new HashMap<>();
        map.put("Referer", "https://www.video-host.example/");
        map.put("user-agent", "MediaApp2020(sample.player)");
        videoPlayer.setMapHeadData(map);
        videoPlayer.setLive(isLive);
        videoPlayer.hideProgressView();

        // 为播放地址追加防盗链签名
        String url = signUrl(liveBean.getUrl());

        videoPlayer.setUpLazy(url, true, null, null, null);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(liveBean.getChannelName());

        // 点击全屏按钮
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });

        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        emptyLayout.setErrorType(4);
        // Clicking the start button programmatically begins playback as soon as setup finishes,
        // without waiting for the user.
        videoPlayer.getStartButton().performClick();

        // Stores the id and url joined with no separator, so id 12 and url ch1.m3u8 become
        // 12ch1.m3u8. liveIsSelete is false because the channel's own stream, not a chosen
        // program, is playing.
        CookieUtil.save(mContext, "liveIdUrl", liveBean.getId() + liveBean.getUrl());
        CookieUtil.put(this, "liveIsSelete", false);
    }

    /**
     * 为CDN地址追加 txSecret 与 txTime 参数，有效期5分钟
     */
    private String signUrl(String url) {
        // The expiry is now plus 300000 ms, that is five minutes, in milliseconds.
        long txTime = System.currentTimeMillis() + 300000;
        // Urls not on the CDN host are returned unchanged.
        if (!url.contains("cdn.video-host.example")) {
            return url;
        }
        try {
            // The query is dropped, then the last path segment is taken and cut at its first dot.
            // For /live/ch1.m3u8?x=1 this gives ch1, and the signature is md5 of key + ch1 +
            // txTime.
            String[] parts = url.split("\\?")[0].split("/");
            String filename = parts[parts.length - 1];
            String[] fileNameSplits = filename.split("\\.");
            String fileName = fileNameSplits[0];

            String str = secretKey + fileName + txTime;
            String txSecret = EncryptUtil.md5(str);

            // The parameters join with & when the url already has a query and with ? otherwise.
            return url + (url.contains("?") ? "&" : "?") + "txSecret=" + txSecret + "&txTime=" + txTime;
        } catch (Exception e) {
            return url;
        }
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rft_live_detail;
    }

    @Override
    protected void initData() {
        ivShare.setVisibility(View.INVISIBLE);
        liveBean = getIntent().getParcelableExtra("RTFLiveBean");
        // Defaults to 1, the TV type, when no type extra is supplied.
        liveType = getIntent().getIntExtra("RTFType", 1);
        fromSearch = getIntent().getBooleanExtra("isSearch", false);
        emptyLayout.setErrorType(2);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share url gets shareAppId set to the theme's site id, joined with & when a
                // query already exists and with ? otherwise.
                if (null != liveBean) {
                    String url = liveBean.getShareUrl();
                    if (liveBean.getShareUrl().contains("?")) {
                        url = liveBean.getShareUrl() + "&shareAppId=" + AppConfigManager.getInstance().getAppTheme().getSiteId();
                    } else {
                        url = liveBean.getShareUrl() + "?shareAppId=" + AppConfigManager.getInstance().getAppTheme().getSiteId();
                    }
                    ShareInfo info = new ShareInfo(url, liveBean.getChannelName(), "", "", "", liveBean);
                    info.type = liveBean.getType();
                    info.type = liveBean.getType();
                    info.id = liveBean.getId();
                    info.contentId = liveBean.getId();
                    info.contentType = liveBean.getType();
                    ShareUtil.getInstance().initBottomShare(activity, info, false);
                }
            }
        });

        // The tabs are built first, then playback starts, then the enter statistic is recorded;
        // all three need liveBean already loaded above.
        setupViewPager();
        initVideo();
        onPage(true);
    }

    @Override
    public void onBackPressed() {
        // In window fullscreen, back only leaves fullscreen and the activity stays; otherwise
        // every video is released before finishing.
        if (PdmiVideoManager.backFromWindowFull(this)) {
            return;
        }
        PdmiVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PdmiVideoManager.releaseAllVideos();
        // Clearing liveIdUrl stops the stored value from pointing at this channel after the page
        // closes.
        CookieUtil.save(mContext, "liveIdUrl", "");
        EventBus.getDefault().unregister(this);
        // Records the exit statistic matching the enter call made in initData.
        onPage(false);
    }

    /**
     * 切换节目时更换播放地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ChangeProgramEvent event) {
        final EPGBean epgBean = event.getEpgBean();
        // Events whose program has an empty path are ignored.
        if (!TextUtils.isEmpty(epgBean.getPath())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("Referer", "https://www.video-host.example/");
            map.put("user-agent", "MediaApp2020(sample.player)");
            videoPlayer.setMapHeadData(map);

            // When the liveIdNew flag is set, the channel's own stream is replayed and
            // liveIsSelete becomes false. Otherwise the selected program's path plays, its id and
            // path are saved as liveIdUrl, and liveIsSelete becomes true.
            if (CookieUtil.get(mContext, "liveIdNew")) {
                String loadingImg = liveBean.getCoverImg();
                String playUrl = signUrl(liveBean.getUrl());

                videoPlayer.setUpLazy(playUrl, true, null, null, liveBean.getTitle());
                videoPlayer.showProgressView();
                // The app-wide round-image setting picks which ImageLoader2 mode loads the cover.
                if (BaseApplication.instance().isRoundImg()) {
                    ImageLoader2.load(2, this, videoPlayer.getmCoverImage(), loadingImg);
                } else {
                    ImageLoader2.load(0, this, videoPlayer.getmCoverImage(), loadingImg);
                }
                videoPlayer.setTitle(liveBean.getTitle());
                CookieUtil.put(this, "liveIsSelete", false);
            } else {
                String loadingImg = epgBean.getCoverImg();
                String playUrl = signUrl(epgBean.getPath());

                videoPlayer.setUpLazy(playUrl, true, null, null, epgBean.getTitle());
                videoPlayer.showProgressView();
                if (BaseApplication.instance().isRoundImg()) {
                    ImageLoader2.load(2, this, videoPlayer.getmCoverImage(), loadingImg);
                } else {
                    ImageLoader2.load(0, this, videoPlayer.getmCoverImage(), loadingImg);
                }
                videoPlayer.setTitle(epgBean.getTitle());
                CookieUtil.save(mContext, "liveIdUrl", epgBean.getId() + epgBean.getPath());
                CookieUtil.put(this, "liveIsSelete", true);
            }
            // Both branches only prepare the source, so playback is started here for whichever one
            // ran.
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback state is captured before pausing, so onResume restarts only a stream that was
        // actually playing.
        if (videoPlayer != null) {
            // 2：正在播放
            if (videoPlayer.getCurrentState() == 2) {
                wasPlayingOnPause = true;
            }
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            // 暂停前正在播放则恢复播放
            if (wasPlayingOnPause) {
                wasPlayingOnPause = false;
                videoPlayer.startPlayLogic();
            }
            // Radio reapplies the hidden fullscreen UI and the cover on every resume.
            if (liveType == 2) {
                videoPlayer.hideFullUi();
                videoPlayer.loadCoverImage(liveBean.getCoverImg(), R.drawable.ic_image_loading);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so the check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void onPage(boolean isIn) {
        // Type 1 is reported as the TV channel page and any other value as the radio page. The
        // content code is 22 for TV and 23 otherwise, and the source is search or list depending
        // on fromSearch.
        String pageType = liveType == 1 ? "电视频道详情页" : "广播频道详情页";
        onPageInOut(pageType, isIn);

        if (isIn) {
            TyStaticUtil.commodityDetail(fromSearch ? "搜索" : "列表",
                    liveBean.getId(),
                    liveBean.getChannelName(),
                    liveBean.getCreatetime(),
                    "",
                    "",
                    liveType == 1 ? "22" : "23",
                    "",
                    "");
        } else {
            TyStaticUtil.articleExit(liveBean.getId(),
                    liveBean.getChannelName(),
                    liveBean.getCreatetime(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    liveType == 1 ? "22" : "23");
        }
    }

    /**
     * 初始化ViewPager与MagicIndicator
     */
    private void setupViewPager() {
        // Titles and fragments are appended in the same order, so tab i shows fragment i; a second
        // call would append three more of each.
        titles.add("节目单");
        titles.add("点播");
        titles.add("聊天室");
        fragments.add(EPGFragment.newInstance(liveBean.getId()));
        fragments.add(RftVodListFragment.newInstance(liveBean.getId(), liveType));
        fragments.add(RftCharFragment.newInstance(liveBean.getId(), "", liveType));
        // The adapter is created only once and wraps the same fragments list.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        }
        viewPager.setAdapter(fragmentAdapter);
        // appTheme must be loaded before setupMagicIndicator, because the indicator factory passes
        // it to SkinTypeUtils.
        appTheme = AppConfigManager.getInstance().getAppTheme();
        setupMagicIndicator();
    }

    private void setupMagicIndicator() {
        magicIndicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                SkinTypeUtils.setIndicator(indicator, RftLiveDetailActivity.this, appTheme);
                indicator.setLineHeight(DensityUtil.dp2px(2.0F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so titles keep one color and the line
                // indicator alone marks the current tab.
                simplePagerTitleView.setNormalColor(0xff000000);
                simplePagerTitleView.setSelectedColor(0xff000000);
                // The dimension resource is in pixels, but setTextSize expects sp, so it is
                // converted back.
                simplePagerTitleView.setTextSize(DensityUtils.px2sp(context, getResources().getDimension(R.dimen.dimen16)));
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the page, and ViewPagerHelper.bind below keeps
                        // the indicator in step with swipes.
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The extra keys here must match the ones initData reads.
     */
    public static void startAction(Context context, RTFLiveBean match, int type, boolean fromSearch) {
        Intent intent = new Intent(context, RftLiveDetailActivity.class);
        intent.putExtra("RTFLiveBean", match);
        intent.putExtra("RTFType", type);
        intent.putExtra("isSearch", fromSearch);
        context.startActivity(intent);
    }

    /**
     * Opens the page as if reached from a list, with fromSearch set to false.
     */
    public static void startAction(Context context, RTFLiveBean match, int type) {
        startAction(context, match, type, false);
    }

}
