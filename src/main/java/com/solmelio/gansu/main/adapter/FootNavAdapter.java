/*
 * Builds the footer tab titles of a MagicIndicator CommonNavigator, with one CommonPagerTitleView
 * and NavItemHolder for each footList entry of the given AppTheme. Each icon is resolved by file
 * name to an app resource. The name comes from the theme, from a festival list or from a big-icon
 * list read from asset JSON, depending on the festival skin flag and the computed icon size. The
 * navigator's selection callbacks switch each title between the normal and selected styles. Taps
 * are only reported to the OnItemClickListener, and setCurrentPosition rebuilds every title.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.data.json.JsonUtils;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.AssetUtils;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.FootListBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.NavItemHolder;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FootNavAdapter extends CommonNavigatorAdapter {
    private static final String TAG = "FootNavAdapter";
    private List<FootListBean> footList;
    private Context context;
    private OnItemClickListener listener;
    private int clickedIndex = -1;
    /**
     * -1 means no tab has the selected style yet; setCurrentPosition resets it so the next
     * onSelected restyles the tab even if it is the same one.
     */
    private int selectedIndex = -1;
    private int currentPosition = 0;
    private AppTheme theme;
    /**
     * The asset themes are indexed by footList position, so each of their footLists needs at least
     * getCount() entries, or styling a tab throws.
     */
    private final AppTheme bottomIconTheme;
    private final int iconSize;
    private final boolean festival;
    private final AppTheme festivalBottomIconTheme;
    private final AppTheme festivalBigIconTheme;

    public FootNavAdapter(AppTheme appTheme, OnItemClickListener listener, Context context) {
        this.context = context;
        theme = appTheme;
        footList = theme.getFootList();
        this.listener = listener;
        // An adapter without tabs is refused, so getCount() starts at one or more.
        if (footList == null || footList.size() == 0) {
            throw new NullPointerException("FootList is null,check json data...");
        }

        // 底部导航图标读取对应的json文件
        bottomIconTheme = JsonUtils.fromJson(AssetUtils.readAssetFile(context, "bottom_icon.json"), AppTheme.class);
        // Converted to dp once: a result of exactly 15 keeps the default icons, and any other
        // value makes both style methods override them from the big-icon themes.
        iconSize = DensityUtils.px2dip(context,context.getResources().getDimension(R.dimen.dimen15));
        festivalBottomIconTheme = JsonUtils.fromJson(AssetUtils.readAssetFile(context, "festival_bottom_icon.json"), AppTheme.class);
        festivalBigIconTheme = JsonUtils.fromJson(AssetUtils.readAssetFile(context, "festival_big_bottom_icon.json"), AppTheme.class);
        // Read only once, so a skin change shows only after a new adapter is built.
        festival = SkinTypeUtils.isFestival(context);
    }

    private void loadImage(Context context, ImageView icon, String iconFile) {
        ImageLoader2.displayImage(1, context, icon, AppConfigManager.getInstance().getResourcePath() + File.separator + iconFile);

    }

    /**
     * Takes the name up to its first dot as a resource name, e.g. "home.png" becomes drawable
     * "home", or mipmap "navhome" at size 15 outside the festival skin. Any exception, such as one
     * from a name with no dot, is swallowed and the view keeps its previous image.
     */
    private void setIconByName(ImageView imageView, String imageName) {
        try {
            String icon = imageName.substring(0, imageName.indexOf("."));
            if (iconSize != 15) {
                imageView.setImageResource(ColorUtils.getDrawableId(icon));
            } else if (festival){
                imageView.setImageResource(ColorUtils.getDrawableId(icon));
            } else {
                imageView.setImageResource(ColorUtils.getMipmapId("nav" + icon));
            }
        } catch (Exception e) {

        }
    }

    private void applySelectedStyle(int index, NavItemHolder navItemHolder) {
        // When the size is not 15, this base icon is replaced at once by the big-icon entry below,
        // which wins unless its lookup fails.
        if (festival) {
            setIconByName(navItemHolder.iconView, festivalBottomIconTheme.getFootList().get(index).getIconActive());
        } else {
            setIconByName(navItemHolder.iconView, theme.getFootList().get(index).getIconActive());
        }
        if (iconSize != 15){
            if (festival) {
                setIconByName(navItemHolder.iconView, festivalBigIconTheme.getFootList().get(index).getIconActive());
            } else {
                setIconByName(navItemHolder.iconView, bottomIconTheme.getFootList().get(index).getIconActive());
            }
        }
        // The selected state stays cleared in both styles, so the text color set explicitly
        // afterwards is what marks the active tab.
        navItemHolder.titleView.setSelected(false);
        // The festival skin uses a fixed #e9252c, siteID metadata "260" uses a fixed #a33237, and
        // every other case uses the theme's active footer font color.
        if (festival) {
            navItemHolder.titleView.setTextColor(ColorUtils.parseColor( "#e9252c"));
        } else if (AppConfig.getMetaData("siteID").equals("260")) {
            navItemHolder.titleView.setTextColor(ColorUtils.parseColor( "#a33237"));
        } else {
            navItemHolder.titleView.setTextColor(ColorUtils.parseColor( theme.getStyle().getFootNav().getActiveFont()));
        }
    }

    private void applyNormalStyle(int index, NavItemHolder navItemHolder) {
        if (festival) {
            setIconByName(navItemHolder.iconView, festivalBottomIconTheme.getFootList().get(index).getIcon());
        } else {
            setIconByName(navItemHolder.iconView, theme.getFootList().get(index).getIcon());
        }

        if (iconSize != 15){
            if (festival) {
                setIconByName(navItemHolder.iconView, festivalBigIconTheme.getFootList().get(index).getIcon());
            } else {
                setIconByName(navItemHolder.iconView, bottomIconTheme.getFootList().get(index).getIcon());
            }
        }
        navItemHolder.titleView.setSelected(false);
        // The normal text color always comes from the theme, even in the festival skin.
        navItemHolder.titleView.setTextColor(ColorUtils.parseColor(theme.getStyle().getFootNav().getDefaultFont()));
    }



    /**
     * notifyDataSetChanged makes the navigator call getTitleView again, so each new NavItemHolder
     * receives this position.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        this.selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return footList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        this.context = context;
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        final NavItemHolder navItemHolder = new NavItemHolder(context, position, theme, currentPosition);
        // Every title starts in the normal style; the selected style comes only from the
        // navigator's onSelected callback.
        applyNormalStyle(position, navItemHolder);
        commonPagerTitleView.setContentView(navItemHolder.contentView);
        commonPagerTitleView.setClipChildren(false);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // 完全离开
            @Override
            public void onDeselected(int index, int totalCount) {
                applyNormalStyle(index, navItemHolder);
            }

            // 刚选中
            @Override
            public void onSelected(int index, int totalCount) {
                // Repeated onSelected calls for the tab already styled are ignored; a different
                // index restyles its tab and becomes the new selectedIndex.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    applySelectedStyle(index, navItemHolder);
                }

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing. The tab is not selected here; the
                // listener decides what follows.
                if (listener != null) {
                    clickedIndex = position;
                    listener.onItemClick(clickedIndex);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so selection is shown only by icon and text color.
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
