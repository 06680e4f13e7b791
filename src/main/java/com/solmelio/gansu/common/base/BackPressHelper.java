/*
 * Walks the fragment tree depth first, so the deepest visible PageLifecycleCallback can take the
 * back key before its parents and later siblings.
 */
package com.solmelio.gansu.common.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Offers the back key to the visible pages of an activity, innermost first.
 */
public class BackPressHelper {
    /**
     * Returns false for activities without a support fragment manager, so the activity handles the
     * back key itself.
     */
    public static boolean handleBackPress(Activity activity) {
        return activity instanceof FragmentActivity
                && handle(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
    }

    private static boolean handle(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            // Fragments that are not added, are hidden or are not user-visible (such as off-screen
            // pager pages) are skipped together with all their children.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                // Children are asked before the fragment itself, and the first true ends the walk.
                if (handle(fragment.getChildFragmentManager().getFragments())) {
                    return true;
                }
                if (fragment instanceof PageLifecycleCallback && ((PageLifecycleCallback) fragment).onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }
}
