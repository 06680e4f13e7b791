/*
 * Inflates the title-bar layout into itself and fills it from one bottom tab of the theme.
 * updateView(theme, footIndex, listener) hides the four side slots, then walks the tab's nav list.
 * It places each entry by tool type and position and tags the slot or icon with that tool type,
 * and click later reports the tag of the tapped view to the listener. displayPersonalImg runs at
 * the end of that pass and can be called again to reload the user picture into any icon tagged as
 * the personal tool. The other updateView only colours the top bar.
 */
package com.solmelio.gansu.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.dao.model.response.config.NavListBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The title bar of a bottom tab: its buttons come from the tab's topNav entries (left, middle,
 * right), each reporting its tool type when tapped; the channel tabs sit below.
 */
public class CustomTitleBar extends FrameLayout {
    ImageView ivNavTopLeft1, ivNavTopLeft2, ivNavTopMiddle, ivNavTopRight1, ivNavTopRight2, ivAddChannel;
    RelativeLayout rlyNavTopLeft1, rlyNavTopLeft2, rlyNavTopMiddle, rlyNavTopRight1, rlyNavTopRight2;
    TextView tvNavTopMiddle, searchNavTopMiddle, tvPullChannel;
    ConstraintLayout constrainLayout;
    RelativeLayout bar_top;
    LinearLayout llyNavTopMiddle, llTabContent;
    MagicIndicator magicIndicatorNavTopMiddle, magicIndicatorContent;
    /**
     * Set by the three-argument updateView; until then click reports nothing.
     */
    private OnToolClickListener listener;

    public interface OnToolClickListener {
        void onToolClick(String toolType);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views go directly under this FrameLayout before
        // binding.
        LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
        ButterKnife.bind(this);
    }

    public void updateView(AppTheme theme, int footIndex, OnToolClickListener listener) {
        this.listener = listener;
        // footIndex must be a valid index into the theme's foot list; an out-of-range index makes
        // get throw.
        FootListBean foot = theme.getFootList().get(footIndex);
        RelativeLayout[] left = {rlyNavTopLeft1, rlyNavTopLeft2};
        RelativeLayout[] right = {rlyNavTopRight1, rlyNavTopRight2};
        // l and r count the left and right slots used so far; with three left entries, the first
        // two fill slots 1 and 2 and the third is skipped.
        int l = 0, r = 0;
        // All side slots start invisible so entries from a tab shown before don't linger; only
        // slots filled below become visible again.
        for (RelativeLayout slot : new RelativeLayout[]{rlyNavTopLeft1, rlyNavTopLeft2, rlyNavTopRight1, rlyNavTopRight2}) {
            slot.setVisibility(INVISIBLE);
        }
        tvNavTopMiddle.setText(foot.getName());
        // Without a nav list the bar keeps just the tab name with the side slots hidden, and the
        // personal picture is not loaded.
        if (foot.getTopNav() == null || foot.getTopNav().getNavList() == null) {
            return;
        }
        ImageView[] leftIcons = {ivNavTopLeft1, ivNavTopLeft2};
        ImageView[] rightIcons = {ivNavTopRight1, ivNavTopRight2};
        for (NavListBean nav : foot.getTopNav().getNavList()) {
            // The channel tool goes to the add-channel icon whatever its position, because it is
            // checked before position.
            if (AppTheme.ToolType.channel.name().equals(nav.getToolType())) {
                ivAddChannel.setTag(nav.getToolType());
                ivAddChannel.setVisibility(VISIBLE);
                showIcon(ivAddChannel, nav);
            } else if ("middle".equals(nav.getPosition())) {
                rlyNavTopMiddle.setTag(nav.getToolType());
                // A middle entry with no name keeps the tab's name as the title.
                tvNavTopMiddle.setText(nav.getName() == null ? foot.getName() : nav.getName());
                showIcon(ivNavTopMiddle, nav);
            } else if ("left".equals(nav.getPosition()) && l < left.length) {
                showIcon(leftIcons[l], nav);
                left[l].setTag(nav.getToolType());
                // Post-increment: the tag and visibility go to the current slot, then l moves on
                // to the next one.
                left[l++].setVisibility(VISIBLE);
            } else if ("right".equals(nav.getPosition()) && r < right.length) {
                showIcon(rightIcons[r], nav);
                right[r].setTag(nav.getToolType());
                right[r++].setVisibility(VISIBLE);
            }
        }
        displayPersonalImg();
    }

    /** The bar in the site's top colour. */
    public void updateView(AppTheme theme) {
        // An empty or missing colour leaves the current background.
        if (!TextUtils.isEmpty(theme.getStatusBarColor())) {
            bar_top.setBackgroundColor(ColorUtils.parseColor(theme.getStatusBarColor()));
        }
    }

    /** A top-nav button's picture, from the site's resources. */
    private void showIcon(ImageView icon, NavListBean nav) {
        // The icon is tagged even when it has no picture; displayPersonalImg matches on this tag.
        icon.setTag(nav.getToolType());
        if (!TextUtils.isEmpty(nav.getIcon())) {
            // The icon path is relative and is appended to the configured resource path.
            ImageLoader2.displayImage(0, getContext(), icon, AppConfigManager.getInstance().getResourcePath() + nav.getIcon());
        }
    }

    void click(View view) {
        // Views without a tag, such as slots no nav entry filled, report nothing.
        if (listener != null && view.getTag() != null) {
            listener.onToolClick(String.valueOf(view.getTag()));
        }
    }

    public TextView getPullChannelTV() {
        return tvPullChannel;
    }

    public void showMagicIndicatorContent(boolean show) {
        llTabContent.setVisibility(show ? VISIBLE : GONE);
    }

    public MagicIndicator getMagicIndicatorContent() {
        return magicIndicatorContent;
    }

    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return magicIndicatorNavTopMiddle;
    }

    /** The personal button shows the signed-in user's picture. */
    public void displayPersonalImg() {
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        for (ImageView icon : new ImageView[]{ivNavTopLeft1, ivNavTopLeft2, ivNavTopRight1, ivNavTopRight2}) {
            // Matches icons, not slots, by the tag showIcon set; with no signed-in user or no user
            // picture, the nav icon stays.
            if (AppTheme.ToolType.personal.name().equals(icon.getTag()) && user != null && !TextUtils.isEmpty(user.getHeadimg())) {
                ImageLoader2.loadImage(3, getContext(), icon, user.getHeadimg());
            }
        }
    }
}
