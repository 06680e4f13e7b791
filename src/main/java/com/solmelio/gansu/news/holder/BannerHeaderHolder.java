package com.solmelio.gansu.news.holder;

import android.view.LayoutInflater;
import android.view.View;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.news.R;

/**
 * The head of a channel feed: its banner and the strip of child channels.
 */
public class BannerHeaderHolder {

    public static View getHeaderView() {
        return LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.news_banner_header, null);
    }
}
