package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.core.adapter.NewsListAdapter;

/**
 * A style card of tall (portrait) video covers.
 */
public class NewsRecommendVerticalVideoHolder extends NewsRecommendHorizontalVideoHolder {

    public NewsRecommendVerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
