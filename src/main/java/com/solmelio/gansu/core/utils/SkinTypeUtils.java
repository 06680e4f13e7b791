package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.response.config.PersonalFont;
import com.solmelio.gansu.dao.model.response.config.AppTheme;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The site's skin, as the launch screen stored it ("skinType" + siteID): 1 is the festival skin,
 * 2 the grey one of a day of mourning.
 */
public class SkinTypeUtils {
    private static final String FESTIVAL_RED = "#e9252c";

    private static int getSkinType(Context context) {
        return context.getSharedPreferences("gansu_prefs", Context.MODE_PRIVATE)
                .getInt("skinType" + AppConfig.getMetaData("siteID"), 0);
    }

    public static boolean isFestival(Context context) {
        return getSkinType(context) == 1;
    }

    /** Draws the whole screen in grey while the grey skin is on. */
    public static void setLayerType(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (getSkinType(activity) == 2) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            decor.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /** The channel underline: festival red under the festival skin, else the theme's active colour. */
    public static void setIndicator(LinePagerIndicator indicator, Context context, AppTheme theme) {
        indicator.setColors(ColorUtils.parseColor(isFestival(context) ? FESTIVAL_RED
                : theme.getStyle().getChannelNav().getActiveColor()));
    }

    /** The same for a skin type as the configuration keeps it (1 the festival skin). */
    public static void setIndicator(LinePagerIndicator indicator, Context context, int skinType) {
        indicator.setColors(ColorUtils.parseColor(skinType == 1 ? FESTIVAL_RED
                : AppConfigManager.getInstance().getConfig().getStyle().getChannelNav().getActiveColor()));
    }

    /** A picture from the server in the festival red. */
    public static void changeTopColor(Context context, ImageView imageView, String url) {
        ImageLoader2.loadImage(0, context, imageView, url);
        imageView.setColorFilter(ColorUtils.parseColor(FESTIVAL_RED));
    }

    /** Light status-bar icons over the festival skin's red top. */
    public static void setThemeTopIcon(Activity activity) {
        if (activity != null && isFestival(activity)) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** The colour of the account screens' buttons: festival red, else the site's otherBtn colour. */
    private static int personalColor(Activity activity) {
        PersonalFont personal = AppConfigManager.getInstance().getConfig().getStyle().getPersonal();
        return ColorUtils.parseColor(isFestival(activity) ? "#e9252c"
                : personal != null && !TextUtils.isEmpty(personal.getOtherBtn()) ? personal.getOtherBtn() : "#f54d42");
    }

    /** Enables a form's button in that colour. */
    public static void setBtnBak(Activity activity, Button button) {
        button.setEnabled(true);
        ((GradientDrawable) button.getBackground()).setColor(personalColor(activity));
    }

    public static void setTextViewColor(Activity activity, TextView view) {
        view.setTextColor(personalColor(activity));
    }

    /** A bar in that colour at the start of a heading. */
    public static void setTextLeft(Activity activity, TextView view) {
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(personalColor(activity));
        bar.setSize(8, (int) view.getTextSize());
        view.setCompoundDrawablesWithIntrinsicBounds(bar, null, null, null);
        view.setCompoundDrawablePadding(16);
    }
}
