/*
 * Binds a news list row that plays video inline, filling it from either the article bean or the
 * subscribed-media bean carried by the list item. bindData picks the branch by item kind and sets
 * the cover, title, time, source, paywall, duration label and tags. It then calls setVideoType to
 * configure the player with the video URL and a callback that reports playback statistics and
 * switches mute when fullscreen is entered or left. setTheme runs after the branches because it
 * reads the top label's visibility they set. The videoPlayer field is reassigned on every bind,
 * and the callbacks read it when events fire.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.DateUtil;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.NumberFormatUtil;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.core.utils.TagUtils;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.utils.ReadStatusUtils;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * @description：视频新闻
 */

public class NewsVideoHolder extends RecyclerViewHolder<NewsListAdapter, BaseViewHolder, NewsItemBean> {

    /**
     * Overwritten at the start of each bindData; the player callbacks and the fullscreen title
     * update read it at event time, so they see the player from the latest bind.
     */
    PdmiVideoPlayer videoPlayer;

    public NewsVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Chooses red variants for the voice-broadcast icon, the top label's text color and its
     * leading icon when the festival skin is active, and blue variants otherwise.
     */
    private void setTheme(BaseViewHolder holder) {
        TextView tvTop = holder.getTextView(R.id.tv_top);
        Drawable resTop;
        if (SkinTypeUtils.isFestival(holder.mContext)) {
            holder.setImgViewResourceID(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_red);
            if (tvTop != null) tvTop.setTextColor(holder.getContext().getResources().getColor(R.color.color_theme_red));
            resTop = ContextCompat.getDrawable(holder.getContext(), R.drawable.vc_news_top_red);
        } else {
            holder.setImgViewResourceID(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_blue);
            if (tvTop != null) tvTop.setTextColor(holder.getContext().getResources().getColor(R.color.color_theme_two));
            resTop = ContextCompat.getDrawable(holder.getContext(), R.drawable.vc_news_top_blue);
        }
        // setCompoundDrawables draws nothing useful without bounds, so the icon is sized to its
        // minimum width and height first.
        resTop.setBounds(0, 0, resTop.getMinimumWidth(), resTop.getMinimumHeight());
        if (tvTop != null) tvTop.setCompoundDrawables(resTop, null, null, null);

        // For site ID "260" the top label's text is cleared and a "置顶" tag in the tag_top flexbox
        // is shown instead. The tag appears only while tv_top is visible, and bindData sets that
        // visibility from getIsTop before calling this method.
        if (AppConfig.getMetaData("siteID").equals("260")) {
            tvTop.setText("");
            FlexboxLayout mFlexboxLayout = holder.itemView.findViewById(R.id.tag_top);
            if (tvTop.getVisibility() == View.VISIBLE) {
                mFlexboxLayout.setVisibility(View.VISIBLE);
                TagUtils.getInstance().setTag(mFlexboxLayout, true, holder.mContext, "置顶");
            } else {
                mFlexboxLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(BaseViewHolder holder, NewsItemBean data, final int position) {
        // The player view is looked up again on every bind, because a recycled row may hold a
        // different player than the previous bind did.
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
        videoPlayer.setThumbPlay(true);

        holder.setVisibility(R.id.tv_news_special, View.GONE);
        // The close button is shown only in adapters of type 107. Its click is passed to the
        // adapter's item click listener with this row's position. Pinned items hide it again
        // further down.
        holder.setVisibility(R.id.iv_news_close, getAdapter().type == 107 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getOnItemViewClickListener() != null) {
                getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, position);
            }
        });

        // A tap on the cover is forwarded to the start button, so it runs whatever listener the
        // branches below assign: the player itself or the VR navigation.
        videoPlayer.getmCoverImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PdmiVideoPlayer) holder.getView(R.id.video_view)).getStartButton().performClick();
            }
        });

        // Hidden first so that an article row never keeps the author strip from a recycled media
        // row; the subscribe branch may turn it back on.
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        if (data.isArticle()) {
            NewsArticleBean articleBean = data.getArticleBean();
            ImageLoader.getInstance().setVideoRatio(holder.getContext(), videoPlayer, 1, "16:9", 19.5f);
            ImageLoader.getInstance().setImageRatio(holder.getContext(), videoPlayer.getmCoverImage(), 1, "16:9", 0);
            videoPlayer.loadCoverImageRound(articleBean.getMCoverImg_s(), R.drawable.vc_image_loading_16_9);

            holder.setText(R.id.tv_news_title, data.getTitle());

            ReadStatusUtils.setReadStatus((TextView) holder.getView(R.id.tv_news_title), articleBean.getId());
            holder.setText(R.id.tv_news_time, DateUtil.formatTime(articleBean.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, articleBean.getSourceName());
            // A paid article (payAmount > 0) shows the paywall icon and makes the start button
            // non-clickable. Both states are set again in the else branch because the view may be
            // reused.
            if (articleBean.getPayAmount() > 0) {
                holder.setVisibility(R.id.iv_paywall, View.VISIBLE);
                videoPlayer.getStartButton().setClickable(false);
            } else {
                holder.setVisibility(R.id.iv_paywall, View.GONE);
                videoPlayer.getStartButton().setClickable(true);
            }

            // When the tally contains "VR", taps on the surface and on the start button open
            // VRVideoActivity with the article as a parcel. Otherwise the player itself handles
            // those clicks, which also replaces any VR listener left from an earlier bind.
            if (!TextUtils.isEmpty(articleBean.getTally()) && articleBean.getTally().contains("VR")) {
                videoPlayer.getSurface_container().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the surface tap copies the item's praise count into the article
                        // before navigating; the start button path sends the article as it is.
                        articleBean.setPraiseCount(data.getPraiseCount());
                        ARouter.getInstance().build("/news/VRVideoActivity")
                                .withParcelable("data", articleBean).navigation();
                    }
                });
                videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/news/VRVideoActivity")
                                .withParcelable("data", articleBean).navigation();
                    }
                });
            } else {
                videoPlayer.getSurface_container().setOnClickListener(videoPlayer);
                videoPlayer.getStartButton().setOnClickListener(videoPlayer);
            }
            // The article id is used as the play tag here, and setVideoType passes the same id to
            // the option builder.
            videoPlayer.setPlayTag(articleBean.getId());
            // The media argument is null, so setVideoType reads every field from the article.
            setVideoType(articleBean, null, holder);

            // The duration label is shown only for a nonzero duration with linkType 0. For
            // example, duration 95 with linkType 0 shows formatDuration(95), while any nonzero
            // linkType hides the label.
            if (articleBean.getDuration() != 0 && articleBean.getLinkType() == 0) {
                videoPlayer.getTvTotalTime().setText(String.valueOf(DateUtil.formatDuration(articleBean.getDuration())));
                videoPlayer.getTvTotalTime().setVisibility(View.VISIBLE);
            } else {
                videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            }

            FlexboxLayout mFlexboxLayout = holder.itemView.findViewById(R.id.lin_tag);
            // An unpinned item (isTop 0) hides tv_top and shows its tally as a tag, or clears the
            // tags when the tally is empty. A pinned item shows tv_top, clears the tags and hides
            // the close button even in type 107 adapters.
            if (data.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
                if (!TextUtils.isEmpty(articleBean.getTally())) {
                    TagUtils.getInstance().setTag(mFlexboxLayout, true, holder.mContext, articleBean.getTally());
                } else {
                    TagUtils.getInstance().setTag(mFlexboxLayout, false, holder.mContext, "");
                }
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                TagUtils.getInstance().setTag(mFlexboxLayout, false, holder.mContext, "");
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }
        } else if (data.isSubscribe()) {
            // The author strip is shown unless the adapter is a media-head list.
            if (getAdapter().isMediaHead()) {
                holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
            }
            ImageLoader.getInstance().setVideoRatio(holder.getContext(), videoPlayer, 1, "16:9", 19.5f);
            ImageLoader.getInstance().setImageRatio(holder.getContext(), videoPlayer.getmCoverImage(), 1, "16:9", 20);
            final MediaBean mediaBean = data.getMediaBean();
            // Uses the short title when it is present; TextUtils.isEmpty treats null as empty, so
            // a null short title also falls back to the full title.
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());

            ReadStatusUtils.setReadStatus((TextView) holder.getView(R.id.tv_news_title), mediaBean.getId());
            holder.setText(R.id.tv_news_time, DateUtil.formatTime(mediaBean.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, mediaBean.getSourceName());

            // Follows the same paywall rule as articles, but checks the media price (price > 0).
            if (mediaBean.getPrice() > 0) {
                holder.setVisibility(R.id.iv_paywall, View.VISIBLE);
                videoPlayer.getStartButton().setClickable(false);
            } else {
                holder.setVisibility(R.id.iv_paywall, View.GONE);
                videoPlayer.getStartButton().setClickable(true);
            }

            videoPlayer.loadCoverImageRound(mediaBean.getCoverImg(), R.drawable.vc_image_loading_16_9);
            videoPlayer.setPlayTag(mediaBean.getId());
            if (mediaBean.getDuration() != 0 && mediaBean.getLinkType() == 0) {
                videoPlayer.getTvTotalTime().setText(String.valueOf(DateUtil.formatDuration(mediaBean.getDuration())));
                videoPlayer.getTvTotalTime().setVisibility(View.VISIBLE);
            } else {
                videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            }
            // The article argument is null, so setVideoType reads every field from mediaBean.
            setVideoType(null, mediaBean, holder);

            // A blank head image URL leaves the round placeholder in the logo slot.
            if (!TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
                holder.setImgView(3, R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
            } else {
                holder.setImgViewResource(R.id.iv_subscribe_logo, R.drawable.ic_circle_replace);
            }

            // Tapping the logo opens the media detail screen for this media id and source type.
            holder.getView(R.id.iv_subscribe_logo).setOnClickListener(v ->
                    ARouterUtils.startMediaDetailActivity(mediaBean.getMediaId(), mediaBean.getSourceType()));
            holder.getView(R.id.iv_v).setVisibility(mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_subscribe_name, mediaBean.getMediaName());
            holder.setText(R.id.tv_subscribe_sign, mediaBean.getMediaRank());
            FollowButton followButton = holder.getView(R.id.follow_btn);
            // In adapters whose media-detail value is 111 the follow button is hidden; its
            // followed state is still set from getIsSubScribe.
            if (getAdapter().getMediaDetail() == 111) {
                followButton.setVisibility(View.GONE);
            }
            followButton.setFollowed(mediaBean.getIsSubScribe() == 1);
            // The follow and author-strip click listeners are attached only when the adapter has
            // an item click listener. A follow tap goes to that listener, while a tap on the strip
            // opens the item's detail screen.
            if (getAdapter().getOnItemViewClickListener() != null) {
                holder.getView(R.id.follow_btn).setOnClickListener(v -> getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, position));

                holder.getView(R.id.ll_subscribe_info).setOnClickListener(v -> {
                    if (data != null) {
                        ARouterUtils.startDetailActivity(data);
                    }
                });
            }

            FlexboxLayout mFlexboxLayout = holder.itemView.findViewById(R.id.lin_tag);
            if (data.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
                if (!TextUtils.isEmpty(mediaBean.getTally())) {
                    TagUtils.getInstance().setTag(mFlexboxLayout, true, holder.mContext, mediaBean.getTally());
                } else {
                    TagUtils.getInstance().setTag(mFlexboxLayout, false, holder.mContext, "");
                }
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                TagUtils.getInstance().setTag(mFlexboxLayout, false, holder.mContext, "");
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }
        }
        // The calendar icon reports its clicks to the adapter's item click listener together with
        // the row position.
        holder.getImageView(R.id.iv_calendar).setOnClickListener(v -> {
            if (getAdapter().getOnItemViewClickListener() != null) {
                getAdapter().getOnItemViewClickListener().itemViewClick(getAdapter(), v, position);
            }
        });

        // Must run after the branches above, since the site-260 tag logic reads the tv_top
        // visibility they set.
        setTheme(holder);
        TextView tvVisitCount = holder.getTextView(R.id.tv_visit_count);
        // The visit count is visible only when the config status is 1, but its text and icon are
        // set in every case.
        tvVisitCount.setVisibility(AppConfigManager.getInstance().getVisitCountStatus() == 1 ? View.VISIBLE : View.GONE);
        tvVisitCount.setText(NumberFormatUtil.format(data.getMediaNewsVisitCount()));
        Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_visit_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvVisitCount.setCompoundDrawables(drawable, null, null, null);
        // Only adapters of type 111 show the praise count, with the praised or unpraised icon
        // chosen by mediaNewsIsPraise; every other type hides it.
        if (getAdapter().type == 111) {
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(NumberFormatUtil.format(data.getMediaDetailPraiseCount()));
            Drawable mediaDrawable;
            if (data.mediaNewsIsPraise()) {
                mediaDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                mediaDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            mediaDrawable.setBounds(0, 0, mediaDrawable.getMinimumWidth(), mediaDrawable.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(mediaDrawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    /**
     * Reads the URL, id, title, author and duration from the article when it is non-null and from
     * the media bean otherwise. It then builds the player options onto videoPlayer and replaces
     * the fullscreen button handler.
     */
    private void setVideoType(final NewsArticleBean newsArticleBean, final MediaBean mediaBean, final BaseViewHolder holder) {
        String videoUrl = newsArticleBean != null ? newsArticleBean.getMoVideoPath() : mediaBean.getMoVideoPath();
        final String id = newsArticleBean != null ? newsArticleBean.getId() : mediaBean.getId();
        final String eventTitle = newsArticleBean != null ? newsArticleBean.getTitle() : mediaBean.getTitle();
        final String eventSourceName = newsArticleBean != null ? newsArticleBean.getAuthor() : mediaBean.getAuthor();
        int duration = newsArticleBean != null ? newsArticleBean.getDuration() : mediaBean.getDuration();
        // The builder receives an empty video title. The fullscreen title is filled in later by
        // onEnterFullscreen.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(id)
                .setShowFullAnimation(true)
                .setNeedLockFull(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Start and resume taps report a play of true to StatUtil and a play with
                        // duration to TyStaticUtil. Stop reports false. Auto-completion and
                        // completion send to StatUtil only, with true and false respectively, each
                        // with an extra trailing true.
                        StatUtil.videoPlay(null, id, eventTitle, true, eventSourceName, true);
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        StatUtil.videoPlay(null, id, eventTitle, true, eventSourceName);
                        TyStaticUtil.videoPlay(null, id, eventTitle, duration);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        StatUtil.videoPlay(null, id, eventTitle, true, eventSourceName);
                        TyStaticUtil.videoPlay(null, id, eventTitle, duration);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        StatUtil.videoPlay(null, id, eventTitle, false, eventSourceName);
                    }

                    @Override
                    public void onComplete(String url, Object... objects) {
                        super.onComplete(url, objects);
                        StatUtil.videoPlay(null, id, eventTitle, false, eventSourceName, true);
                    }

                    // 进入全屏
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Together with onPrepared and onQuitFullscreen, this keeps inline
                        // playback muted and fullscreen playback audible.
                        GSYVideoManager.instance().setNeedMute(false);
                        // The fullscreen player is reached through getCurrentPlayer, and its title
                        // is taken from the first callback argument cast to String.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mutes only when the prepared player is not fullscreen, so a video that
                        // is prepared after entering fullscreen keeps its sound.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                    }
                }).build(videoPlayer);
        // The inline player hides its title and back button; both are meant for the fullscreen
        // view.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Replaces the default fullscreen handler with one that looks up the player from the
        // holder and calls startWindowFullscreen on it.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PdmiVideoPlayer) holder.getView(R.id.video_view)).startWindowFullscreen(holder.getContext(), false, true);
            }
        });
    }
}
