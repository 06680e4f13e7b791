/*
 * Binds a video list row whose player is set up lazily from the item's article bean, and fills in
 * the source, comment count and share action. The player is configured through direct setters and
 * setUpLazy, using the short title or else the full title. A share tap posts a VideoShareEvent
 * with the item and its view type on the default EventBus for a registered subscriber to handle.
 * setTheme always applies the blue theme, plus the site-260 top tag.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.utils.TagUtils;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.events.VideoShareEvent;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import org.greenrobot.eventbus.EventBus;

/**
 * @description：视频新闻
 */

public class NewsVideoListHolder extends RecyclerViewHolder<NewsListAdapter, BaseViewHolder, NewsItemBean> {

    /**
     * Reassigned on every bindData; the fullscreen click handler looks the player up from the
     * holder instead of using this field.
     */
    PdmiVideoPlayer videoPlayer;

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Always applies the blue icon, color and top drawable, with no festival check. For site "260"
     * it then swaps the top text for a "置顶" tag shown only while tv_top is visible.
     */
    private void setTheme(BaseViewHolder holder) {
        TextView tvTop = holder.getTextView(R.id.tv_top);
        holder.setImgViewResourceID(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_blue);
        if (tvTop != null) tvTop.setTextColor(holder.getContext().getResources().getColor(R.color.color_theme_two));
        Drawable resTop = ContextCompat.getDrawable(holder.getContext(), R.drawable.vc_news_top_blue);
        resTop.setBounds(0, 0, resTop.getMinimumWidth(), resTop.getMinimumHeight());
        if (tvTop != null) tvTop.setCompoundDrawables(resTop, null, null, null);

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
        NewsArticleBean articleBean = data.getArticleBean();
        holder.setSearchTextColor(AppConfigManager.getInstance().getSearchTextColor());
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
        // FIT_XY stretches the cover to the 16:9 box set just below, so its aspect ratio is not
        // kept.
        videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().setVideoRatio(holder.getContext(), videoPlayer, 1, "16:9", 0.0f);
        ImageLoader.getInstance().setImageRatio(holder.getContext(), videoPlayer.getmCoverImage(), 1, "16:9", 0);
        if (BaseApplication.instance().isRoundImg()) {
            videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.ic_image_loading);
        } else {
            videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.ic_image_loading);
        }

        // Prefers the short title, falling back to the full title when the short one is null or
        // empty; the same choice is repeated for setUpLazy's title argument.
        String title = TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle();
        videoPlayer.setTitle(title);
        // setUpLazy stores the URL now and prepares the player only when playback starts, so a
        // bind does not open a media source for every row.
        videoPlayer.setUpLazy(articleBean.getMoVideoPath(), true, null, null,  TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PdmiVideoPlayer) holder.getView(R.id.video_view)).startWindowFullscreen(holder.getContext(), false, true);
            }
        });

        videoPlayer.setPlayTag(articleBean.getId());
        // The play tag and position identify this row to the shared player manager, so it can
        // match the playing video to its row in the list.
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);

        holder.setText(R.id.tv_news_source, data.getSourceName());
        // The count is shown only when positive. For example, 12 comments shows "12评论", while 0
        // hides the label.
        if (data.getCommentCount() > 0) {
            holder.setText(R.id.tv_news_comment_num, data.getCommentCount() + "评论");
            holder.setVisibility(R.id.tv_news_comment_num, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_news_comment_num, View.GONE);
        }

        ((LinearLayout) holder.findViewById(R.id.ll_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share action is not handled here: the item and the holder's view type are
                // posted so that whichever subscriber is registered can share it.
                EventBus.getDefault().post(new VideoShareEvent(data, holder.getItemViewType()));
            }
        });
        // Runs last, so it sees tv_top's visibility as it stands after this bind.
        setTheme(holder);
    }
}
