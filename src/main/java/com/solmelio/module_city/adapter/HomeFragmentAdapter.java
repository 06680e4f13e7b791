/*
 * Pages a list of fragments supplied from outside. getItem and getCount read that list, and
 * setFragments swaps it and tells the pager to refresh.
 */
package com.solmelio.module_city.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solmelio.gansu.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/** The pages of the city class screen: one list per tab. */
public class HomeFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();

    public HomeFragmentAdapter(FragmentManager manager) {
        // Only the visible page is resumed; the other pages are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<BaseFragment> fragments) {
        // The caller's list is stored as given, so getCount and getItem follow any later change to
        // it once the pager is notified.
        this.fragments = fragments;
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
}
