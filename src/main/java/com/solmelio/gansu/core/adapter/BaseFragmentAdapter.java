/*
 * Pager adapter over a fragment list and an optional title list, both held as given by the caller.
 * setFragments swaps both and notifies the pager, and getItemId and getItemPosition let the pager
 * drop pages whose fragments left the list and create new ones for their replacements.
 */
package com.solmelio.gansu.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a tabbed screen, one fragment each, with their titles when given.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * May be null, and when set it needs an entry for each fragment position.
     */
    private List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the page in view is resumed, and the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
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
    public long getItemId(int position) {
        // The id is tied to the fragment instance, not to the position, so a new fragment at
        // position 2 gets a new id and is not mistaken for the old one the manager kept.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list reports POSITION_NONE, so the pager removes it after
        // notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }
}
