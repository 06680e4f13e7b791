/*
 * Links a MagicIndicator to a ViewPager through the indicator library's helper, so page scrolls
 * and selections move the title row.
 */
package com.solmelio.gansu.core.utils;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/** Makes a title row follow its pager. */
public class ViewPagerBindHelper {
    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
