/*
 * Builds each banner page as an ImageView made in code, with a center-cropped cover image and a
 * tap handler.
 */
package com.solmelio.module_sxpolitics.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.widget.MBanner;
import com.solmelio.gansu.core.utils.ARouterUtils;
import com.solmelio.gansu.dao.model.response.politics.ActiveBean;

/** A banner page: the activity's picture, which opens the activity when tapped. */
public class BannerHolderCreator implements MBanner.HolderCreator {

    @Override
    public View createView(Context context, int index, Object o) {
        // The banner must be fed ActiveBean objects; any other type fails this cast.
        ActiveBean bean = (ActiveBean) o;
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadCoverImage(0, context, image, bean.getImage(), 8);
        // The tap passes the bean's data, not the bean itself, to the router helper.
        image.setOnClickListener(v -> ARouterUtils.startActiveDetailActivity(bean.getData()));
        return image;
    }
}
