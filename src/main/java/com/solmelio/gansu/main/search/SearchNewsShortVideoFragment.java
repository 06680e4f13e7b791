package com.solmelio.gansu.main.search;

/** The search results of a short-video channel, shown as its video list. */
public class SearchNewsShortVideoFragment extends SearchNewsFragment {
    private static final int TYPE_VIDEO_LIST = 106;

    public static SearchNewsShortVideoFragment newInstance(String channelId, String name, String searchKey) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        fragment.setArguments(arguments(channelId, searchKey, TYPE_VIDEO_LIST, name));
        return fragment;
    }
}
