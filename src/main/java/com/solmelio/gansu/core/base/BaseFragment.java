/*
 * Base fragment that defers view setup until it first resumes while not hidden, and passes
 * visibility changes down to its child fragments. onResume runs initView once per view, sets
 * isPrepare, and marks a pending first-visible event that the following
 * dispatchUserVisibleHint(true) consumes. onDestroyView clears isPrepare so a recreated view
 * repeats this. onPause dispatches invisibility, and each visible dispatch also registers this
 * fragment's hashCode as the current group module id in ModuleManager. Page statistics are started
 * in onResume setup and ended in onDestroy.
 */
package com.solmelio.gansu.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.common.base.PageLifecycleCallback;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;

import java.util.List;

/**
 * The type Base fragment.
 */
public abstract class BaseFragment extends Fragment implements PageLifecycleCallback {

    /**
     * Simple class name, used as the log tag and as the page name in TyStaticUtil reports.
     */
    public final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    /**
     * Set true in onResume after initView.
     * Reset in onDestroyView so a recreated view runs initView again.
     */
    protected boolean isPrepare;
    /**
     * Set true in onResume after initView and consumed by the first dispatchUserVisibleHint(true).
     */
    private boolean firstVisiblePending;
    /*请求页*/
    protected int pageNo = 1;
    /*请求数*/
    protected int pageSize = 10;
    public int newsTotal = 0;

    public void onFragmentFirstVisible() {
    }

    /**
     * Only a fragment that is resumed and not hidden claims the group module id, keyed by its
     * hashCode.
     */
    public void onFragmentResume() {
        /*当前fragment是否在展示*/
        if (isResumed() && !isHidden()) {
            ModuleManager.getInstance().setGroupModuleId(hashCode());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so the fragment must be attached to an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TyStaticUtil.clearPageIntoSource();
        TyStaticUtil.appPageEnd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepare = false;
        // Removes the module entry keyed by this fragment's hashCode, the same key
        // onFragmentResume registers.
        ModuleManager.getInstance().removeModule(hashCode());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing reports this fragment's children as invisible.
        dispatchUserVisibleHint(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: data child is loading visible showing child fragment---------------------------------------------" + TAG);
        // A fragment hidden at resume skips setup; initView then runs at a later onResume when it
        // is no longer hidden.
        if (!isPrepare && !isHidden()) {
            TyStaticUtil.appPageStart();
            initView();
            isPrepare = true;
            firstVisiblePending = true;
        }
        //可见
        dispatchUserVisibleHint(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * 是否显示当前页面
     *
     * @param isActive
     */
    public void dispatchUserVisibleHint(boolean isActive) {
        if (isActive) {
            // onResume sets firstVisiblePending just before this call, so onFragmentFirstVisible runs right
            // after initView in the same onResume, once per view.
            if (firstVisiblePending) {
                firstVisiblePending = false;
                onFragmentFirstVisible();
            }
            // Runs on every visible dispatch, not just the first, so each resume refreshes the
            // group module id.
            onFragmentResume();
            dispatchChildVisibleState(true);

        } else {
            dispatchChildVisibleState(false);
        }
    }

    protected void initView() {

    }

    /**
     * 显示或隐藏软键盘
     *
     * @param show
     */
    protected void showKeyboard(boolean show) {
        // Uses getActivity directly, so this must only be called while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (getActivity().getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } else {
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void onPageInOut(String pageFunc, boolean isIn) {
        // Unlike the activity version, this reports with no content id and uses this fragment's
        // TAG as the page name.
        StatUtil.appViewScreen(pageFunc, isIn);
        TyStaticUtil.appViewScreen(pageFunc, isIn, TAG);
    }

    /**
     * Child fragments matching the LazyBaseFragment type are called through that type; other
     * non-hidden BaseFragment children get dispatchUserVisibleHint, which recurses into their own
     * children. Hidden children and other fragment types are skipped.
     */
    private void dispatchChildVisibleState(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();

        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment child : fragments) {
            if (child instanceof LazyBaseFragment && !child.isHidden()) {
                ((LazyBaseFragment) child).dispatchUserVisibleHint(visible);
            } else if (child instanceof BaseFragment && !child.isHidden()) {
                ((BaseFragment) child).dispatchUserVisibleHint(visible);
            }

        }
    }
}
