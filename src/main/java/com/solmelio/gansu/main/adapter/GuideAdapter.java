/*
 * Pages one ImageView per drawable id. instantiateItem returns the view itself as the page key,
 * which is why isViewFromObject compares identity and destroyItem removes that same object. Only
 * the last page gets a click listener, which opens the main screen and finishes the guide
 * activity.
 */
package com.solmelio.gansu.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solmelio.gansu.main.activity.MainActivity;

/** The guide's full-screen pictures; a tap on the last one goes on to the main screen. */
public class GuideAdapter extends PagerAdapter {
    private final Activity activity;
    private final int[] images;

    public GuideAdapter(Activity activity, int[] images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(images[position]);
        // With a single image the first page is also the last and carries the exit, and an empty
        // array gives no pages at all.
        if (position == images.length - 1) {
            image.setOnClickListener(v -> {
                MainActivity.startAction(activity);
                activity.finish();
            });
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
