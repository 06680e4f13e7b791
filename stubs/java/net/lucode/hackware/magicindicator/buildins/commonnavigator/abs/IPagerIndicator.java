/*
 * MagicIndicator's indicator contract also has onPageSelected and onPageScrollStateChanged; this
 * stub declares neither.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

// Stand-in for MagicIndicator's indicator contract.
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<PositionData> dataList);
}
