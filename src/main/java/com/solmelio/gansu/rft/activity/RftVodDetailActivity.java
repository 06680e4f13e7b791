/*
 * Shows the detail screen for one radio or TV program and plays its on-demand episodes. The
 * program, its type and a search flag come in through the launching intent, built by startAction.
 * initData then sizes the player, asks the presenter for live-channel info and builds two pager
 * tabs with a MagicIndicator. Episodes are switched by ChangeVodProgramEvent messages on the
 * default EventBus, registered in onStart and unregistered in onDestroy. Each new episode replaces
 * the player source, title, summary and share target, records a play count and starts playback,
 * while onPause and onResume pause and resume it.
 */
package com.solmelio.gansu.rft.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseFragmentAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ShareUtil;
import com.solmelio.gansu.core.widget.media.PdmiVideoManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.solmelio.gansu.dao.model.events.ChangeVodProgramEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.R2;
import com.solmelio.gansu.rft.fragment.RftCharFragment;
import com.solmelio.gansu.rft.fragment.RftProgramVodListFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RftVodDetailActivity extends BaseActivity<ProgramVodDetailPresenter> implements ProgramVodDetailWrapper.View {

    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.ivShare)
    ImageView ivShare;
    @BindView(R2.id.video_player)
    PdmiVideoPlayer videoPlayer;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Read from the intent in initData and may be null, in which case channelId, programId,
     * coverUrl and programName stay null and onPage sends no statistics.
     */
    private ProgramBean programBean;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.show_more)
    ImageView showMore;

    private String coverUrl;

    private String channelId;
    private String programId;
    private String programName;

    /**
     * 2 selects the broadcast layout (3:2 player, hidden full UI, broadcast page name) and any
     * other value the TV layout; initData defaults it to 1 when the extra is absent.
     */
    private int rftType;
    private boolean fromSearch;

    @BindView(R2.id.vodtitle)
    TextView vodtitle;
    @BindView(R2.id.summary)
    TextView summary;
    @BindView(R2.id.summary_more)
    TextView summaryMore;
    /**
     * Set only when onPause finds the player in the playing state, so onResume resumes playback
     * only if it was running before the pause, and clears the flag so a later resume does not
     * restart a video the user paused.
     */
    private boolean wasPlaying = false;
    @BindView(R2.id.title)
    TextView title;


    /**
     * Sends the episode id to the presenter; onEvent calls this once for each episode it switches
     * to, but not when the event repeats the current play tag.
     */
    private void recordPlayCount(String vodId) {
        AddPlayCountParams params = new AddPlayCountParams();
        params.setVodId(vodId);
        presenter.addPlayCount(params);
    }

    /**
     * Reports page enter (isIn true) or exit to the base class with a page name picked by rftType,
     * then sends the matching detail or exit statistics; both calls pass "24" when rftType is 1
     * and "25" otherwise.
     */
    private void onPage(boolean isIn) {
        onPageInOut(rftType == 2 ? "广播节目详情页" : "电视节目详情页", isIn);
        // The statistics below need the program's creation time, so without a ProgramBean only the
        // page in/out call is made.
        if (programBean == null)
            return;

        if (isIn)
            TyStaticUtil.commodityDetail(fromSearch ? "搜索" : "列表", programId, programName, programBean.getCreatetime(), "", "", rftType == 1 ? "24"
                    : "25", "", "");
        else
            TyStaticUtil.articleExit(programId, programName, programBean.getCreatetime(), "", "", "", "", "", rftType == 1 ? "24"
                    : "25");
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logicClass, int errorCode, String errorMsg) {
        // Classes are matched by name, so only a failed live-info request switches the empty
        // layout to error type 1; errors from other requests such as the play-count call leave the
        // screen as it is.
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), logicClass.getName())) {
            emptyLayout.setErrorType(1);
        }
    }

    /**
     * Also bound as the empty layout's click action in initData, so tapping the error view repeats
     * this request for the same channel.
     */
    private void requestLiveInfo() {
        RTFLiveInfoParams params = new RTFLiveInfoParams();
        params.setChannelId(channelId);
        presenter.requestRTFLiveInfo(params);
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult data) {
        showLiveInfo(data);
    }

    @Override
    public void handleVodProgramList(ProgramListResult programList) {

    }

    /**
     * Titles and fragments are appended in the same order, so index 0 is the on-demand list and
     * index 1 the chat room in both the indicator and the pager. It reads programId, channelId and
     * rftType, so it must run after initData has extracted them.
     */
    private void setupPager() {
        titles.add("点播");
        titles.add("聊天室");
        fragments.add(RftProgramVodListFragment.newInstance(programId, rftType));//点播
        fragments.add(RftCharFragment.newInstance(channelId, programId, rftType));//聊天室
        // The adapter is created only once and keeps a reference to the fragments list filled just
        // above.
        if (pagerAdapter == null)
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        setupIndicator();
    }

    private void setupIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // The navigator draws one title per entry in titles, so its count always matches the
        // fragment count set up in setupPager.
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_WRAP_CONTENT);
                // Both title colors below are black, so this opaque red line under the selected
                // title is what marks the current tab.
                indicator.setColors(0xffff0000);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
                //正常时的颜色
                colorTitleView.setNormalColor(Color.BLACK);
                //被选中时的颜色
                colorTitleView.setSelectedColor(Color.BLACK);
                // getDimension returns pixels while setTextSize expects sp, hence the px2sp
                // conversion so the title matches the dimen16 resource on any density.
                colorTitleView.setTextSize(DensityUtils.px2sp(RftVodDetailActivity.this, RftVodDetailActivity.this.getResources().getDimension(R.dimen.dimen16)));
                colorTitleView.setText(titles.get(index));
                colorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager so that swiping the pager moves the indicator, while the title
        // click listener above handles the opposite direction.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Configures the player around the program cover; the result's fields are not read here, only
     * its arrival matters. Broadcast mode hides the full UI and uses loadCoverImage, any other
     * mode uses loadRftCoverImage. Ends by setting the empty layout to type 4.
     */
    private void showLiveInfo(RTFLiveInfoResult data) {
        if (rftType == 2) {
            videoPlayer.hideFullUi();
            videoPlayer.loadCoverImage(coverUrl, R.drawable.ic_image_loading);
        } else {
            videoPlayer.loadRftCoverImage(coverUrl, R.drawable.ic_image_loading);
        }
        // The activity has its own back button, so the player's back button is hidden while its
        // title bar shows the program name.
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(programName);
        //增加title
        videoPlayer.getFullscreenButton().setOnClickListener(view -> videoPlayer.startWindowFullscreen(mContext, false, true));

        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        // Turns off the player's touch gestures; autoFullWithSize lets the player pick the
        // fullscreen orientation from the video size.
        videoPlayer.setIsTouchWiget(false);
        emptyLayout.setErrorType(4);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rft_vod_detail;
    }

    @Override
    protected void initData() {

        programBean = getIntent().getParcelableExtra("programBean");
        if (programBean != null) {
            channelId = programBean.getChannelId();
            programId = programBean.getId();
            coverUrl = programBean.getCover();
            programName = programBean.getProgramName();
        }
        // The keys read here ("programBean", "RTFType", "isSearch") must match those written in
        // startAction.
        rftType = getIntent().getIntExtra("RTFType", 1);
        fromSearch = getIntent().getBooleanExtra("isSearch", false);
        // Runs after programBean and rftType are read because onPage uses both.
        onPage(true);

        // Broadcast programs get a 3:2 player and cover, everything else 16:9; the player view and
        // its cover image are set to the same ratio.
        if (rftType == 2) {
            ImageLoader.getInstance().setViewRatio(mContext, videoPlayer, 1, "3:2", 0.0F);
            ImageLoader.getInstance().setImageRatio(mContext, videoPlayer.getmCoverImage(), 1, "3:2", 0);
        } else {
            ImageLoader.getInstance().setViewRatio(mContext, videoPlayer, 1, "16:9", 0.0F);
            ImageLoader.getInstance().setImageRatio(mContext, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        }

        // Shows empty layout type 2 until the live-info request below either succeeds (type 4) or
        // fails (type 1).
        emptyLayout.setErrorType(2);
        emptyLayout.setOnClickListener(view -> requestLiveInfo());

        back.setOnClickListener(view -> onBackPressed());

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vodProgram stays null until the first ChangeVodProgramEvent, so the share button
                // does nothing before an episode is chosen; onEvent also makes the button visible.
                if (vodProgram != null) {
                    String url = "";
                    // Appends shareAppId with "&" when the URL already has a query and with "?"
                    // otherwise, e.g. "page?id=5" becomes "page?id=5&shareAppId=" plus the site
                    // id, while "page" becomes "page?shareAppId=" plus the site id.
                    if (vodProgram.getShareUrl().contains("?")) {
                        url = vodProgram.getShareUrl() + "&shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    } else {
                        url = vodProgram.getShareUrl() + "?shareAppId=" + AppConfigManager.getInstance().getConfig().getSiteId();
                    }
                    ShareInfo shareInfo = new ShareInfo(url, vodProgram.getTitle(), vodProgram.getSummary(), "", "", vodProgram);

                    shareInfo.type = vodProgram.getType();
                    shareInfo.id = vodProgram.getId();
                    shareInfo.contentId = vodProgram.getId();
                    shareInfo.contentType = vodProgram.getType();

                    ShareUtil.getInstance().initBottomShare(activity, shareInfo, false);
                }
            }
        });

        requestLiveInfo();

        setupPager();
        showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSummaryMore();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // When the manager reports true, this press is used up leaving window fullscreen and the
        // activity stays open with its video.
        if (PdmiVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Releases playback before the activity finishes, so audio does not continue after the
        // screen closes.
        PdmiVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PdmiVideoManager.releaseAllVideos();
        // Pairs with the registration in onStart; events posted after this are no longer delivered
        // to this activity.
        EventBus.getDefault().unregister(this);
        // Sends the exit statistics last, after playback has been released.
        onPage(false);
    }

    /**
     * The episode currently loaded in the player; set only by onEvent and read by the share
     * button.
     */
    private VodProgramBean vodProgram;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        // The play tag holds the path of the loaded episode, so an event for the same path is
        // ignored and does not restart playback or count another play.
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getPath())) {
            return;
        }
        // Stops any current video before the player is pointed at the new path.
        PdmiVideoManager.releaseAllVideos();
        vodProgram = event.getVodProgramBean();
        videoPlayer.loadRftCoverImage(vodProgram.getCoverImg(), R.drawable.ic_image_loading);
        if (rftType == 2) {
            videoPlayer.hideFullUi();
            videoPlayer.loadCoverImage(vodProgram.getCoverImg(), R.drawable.ic_image_loading);
            videoPlayer.setPlayerImage(vodProgram.getCoverImg());
        } else {
            videoPlayer.loadRftCoverImage(vodProgram.getCoverImg(), R.drawable.ic_image_loading);
        }
        // Sets up the new path with caching enabled but does not start it; playback begins with
        // the start-button click further down.
        videoPlayer.setUpLazy(vodProgram.getPath(), true, null, null, null);
        vodtitle.setText(vodProgram.getTitle());
        summary.setText(vodProgram.getSummary());
        // Stored after setup so the next event can be compared against this path.
        videoPlayer.setPlayTag(vodProgram.getPath());

        if (!TextUtils.isEmpty(vodProgram.getTitle()))
            vodtitle.setVisibility(View.VISIBLE);
        // The collapsed summary and its expand icon are shown or hidden together; summaryMore, the
        // expanded form, is only shown once the icon is tapped.
        if (!TextUtils.isEmpty(vodProgram.getSummary())) {
            summary.setVisibility(View.VISIBLE);
            showMore.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
            showMore.setVisibility(View.GONE);
        }

        // Four spaces are appended so the span positions below fall inside the padding. For a
        // 3-character summary the string has length 7 and both spans cover index 5 to 6, the third
        // appended space.
        SpannableString ss = new SpannableString(vodProgram.getSummary() + "    ");//定义hyperlink位置
        SummaryToggleSpan summaryToggleSpan = new SummaryToggleSpan();
        // The ImageSpan draws the collapse icon in place of that one space character.
        ss.setSpan(new ImageSpan(mContext, R.drawable.rft_text_more_close), ss.toString().length() - 2, ss.toString().length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The clickable span covers the same character, so tapping the icon runs
        // SummaryToggleSpan.onClick.
        ss.setSpan(summaryToggleSpan, ss.toString().length() - 2, ss.toString().length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        summaryMore.setMovementMethod(LinkMovementMethod.getInstance());
        summaryMore.setText(ss);

        // Counts the play and then clicks the player's start button to begin playback before
        // sending the video-play statistic.
        recordPlayCount(vodProgram.getId());
        //开始播放视频
        videoPlayer.getStartButton().performClick();
        TyStaticUtil.videoPlay(null, vodProgram.getId(), vodProgram.getTitle(), vodProgram.getLength());

        ivShare.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // Only the playing state sets the flag; a paused or idle player leaves it as it was.
            if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                wasPlaying = true;
            }
            videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            if (wasPlaying) {
                wasPlaying = false;
                videoPlayer.onVideoResume();
            }
            // In broadcast mode the cover is reloaded from the program cover and made visible
            // again on every resume, even when no video was playing.
            if (rftType == 2) {
                videoPlayer.hideFullUi();
                videoPlayer.loadCoverImage(coverUrl, R.drawable.ic_image_loading);
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration if onStart runs again before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        // The base class holds the presenter as ProgramVodDetailPresenter, so the interface type
        // passed in is cast to that class.
        this.presenter = (ProgramVodDetailPresenter) presenter;
    }

    /**
     * Convenience form for callers that are not the search screen; it passes false as the search
     * flag.
     */
    public static void startAction(Context context, ProgramBean programBean, int rftType) {
        startAction(context, programBean, rftType, false);

    }

    public static void startAction(Context context, ProgramBean programBean, int rftType, boolean fromSearch) {
        // Any playing video is released before the new detail screen starts.
        PdmiVideoManager.releaseAllVideos();
        Intent intent = new Intent(context, RftVodDetailActivity.class);
        intent.putExtra("programBean", programBean);
        intent.putExtra("RTFType", rftType);
        intent.putExtra("isSearch", fromSearch);
        context.startActivity(intent);
    }

    /**
     * Expands the summary: shows the full text with its collapse icon and hides the expand icon;
     * SummaryToggleSpan undoes this.
     */
    private void showSummaryMore() {
        summaryMore.setVisibility(View.VISIBLE);
        showMore.setVisibility(View.GONE);
    }

    /**
     * Click target for the collapse icon at the end of the expanded summary; it hides the expanded
     * text and shows the expand icon again.
     */
    class SummaryToggleSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            summaryMore.setVisibility(View.GONE);
            showMore.setVisibility(View.VISIBLE);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the clickable icon from being drawn with the default link underline.
            ds.setUnderlineText(false);
        }
    }
}
