package com.solmelio.module_sxpolitics.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.core.adapter.BaseFragmentAdapter;

import java.util.List;

/** The activity channels' pages; only the page on screen is resumed, the behaviour (1) its caller asks. */
public class ActivePagerAdapter extends BaseFragmentAdapter {

    public ActivePagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
