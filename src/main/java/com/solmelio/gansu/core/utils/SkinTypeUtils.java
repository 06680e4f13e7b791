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

import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.model.response.config.PersonalFont;

/**
 * The site's skin, as the launch screen stored it ("skinType" + siteID): 1 is the festival skin,
 * 2 the grey one of a day of mourning.
 */
public class SkinTypeUtils {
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

    /** Enables a form's button in its colour: the festival red, else the site's otherBtn colour. */
    public static void setBtnBak(Activity activity, Button button) {
        button.setEnabled(true);
        PersonalFont personal = AppConfigManager.getInstance().getConfig().getStyle().getPersonal();
        String color = isFestival(activity) ? "#e9252c"
                : personal != null && !TextUtils.isEmpty(personal.getOtherBtn()) ? personal.getOtherBtn() : "#f54d42";
        ((GradientDrawable) button.getBackground()).setColor(ColorUtils.parseColor(color));
    }
}
