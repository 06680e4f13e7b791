/*
 * Supplies a replaceable list of fragments to a ViewPager, and removes the old fragments from the
 * FragmentManager whenever the list is swapped.
 */
package com.solmelio.gansu.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    public FragmentListPagerAdapter(FragmentManager fm) {
        // Behavior flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
        // reaches the resumed state.
        super(fm, 1);
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Removes the previously added fragments from the manager before replacing the list
    public void setFragments(List<Fragment> fragments) {
        // The removal is executed right away because FragmentPagerAdapter looks pages up by tag.
        // Otherwise it would reattach the old fragments instead of asking getItem for the new
        // ones.
        if (this.fragments != null
                && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The new items are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until setFragments is called again.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
