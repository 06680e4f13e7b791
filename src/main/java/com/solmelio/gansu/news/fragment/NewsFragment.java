package com.solmelio.gansu.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A channel's news feed, under the route that the channel tabs open.
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends NewsRecFragment {
}
