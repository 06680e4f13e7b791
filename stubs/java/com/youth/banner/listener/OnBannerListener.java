package com.youth.banner.listener;

// Stand-in for Banner 1.x's click callback.
public interface OnBannerListener {
    void OnBannerClick(int position);
}
