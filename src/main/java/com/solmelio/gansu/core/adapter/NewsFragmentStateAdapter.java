/*
 * Pager adapter that keeps its own copy of a fragment list, saves each page's state when the page
 * leaves, and rebuilds every page after setFragments.
 */
package com.solmelio.gansu.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a channel pager; setFragments swaps them all.
 */
public class NewsFragmentStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public NewsFragmentStateAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> list) {
        // Copies the given elements, so later edits to the caller's list do not reach the pager.
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone on each notify, so after setFragments the pager destroys all
        // pages and asks getItem again.
        return POSITION_NONE;
    }
}
