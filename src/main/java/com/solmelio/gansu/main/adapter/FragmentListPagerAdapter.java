package com.solmelio.gansu.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;
import androidx.fragment.app.n;
import androidx.fragment.app.r;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends n {
    private List<Fragment> fragments = new ArrayList<>();
    private j_2 fragmentManager;

    public FragmentListPagerAdapter(j_2 fm) {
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
        // The old fragments are detached only when the manager already holds fragments. The loop
        // must run before clear(), because it needs the previous references.
        if (this.fragments != null
                && fragmentManager.p0().size() > 0) {
            r transaction = fragmentManager.j();
            for (Fragment fragment : this.fragments) {
                transaction.B(fragment);
            }
            transaction.r();
            fragmentManager.W();
        }
        // The adapter keeps its own list, so later changes to the caller's list are not seen here.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
