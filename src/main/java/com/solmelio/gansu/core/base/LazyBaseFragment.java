/*
 * Defers a fragment's view setup until its first resume while not hidden, then sends visibility on
 * every resume and pause down through its nested fragments. onResume runs initView once for each
 * view and sets isPrepare, then calls dispatchUserVisibleHint(true). That call fires
 * onFragmentFirstVisible once, fires onFragmentResume every time, and recurses into child
 * fragments that are shown. onPause dispatches false, which only reaches children. onDestroyView
 * resets both flags so a recreated view repeats the whole sequence. Page statistics start in
 * onActivityCreated and end in onDestroy.
 */
package com.solmelio.gansu.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solmelio.gansu.common.base.PageLifecycleCallback;
import com.solmelio.gansu.common.base.module.ModuleManager;
import com.solmelio.gansu.core.stat.StatUtil;
import com.solmelio.gansu.core.stat.TyStaticUtil;

import java.util.List;

public abstract class LazyBaseFragment extends Fragment implements PageLifecycleCallback {

    /**
     * Built from the runtime class, so each subclass logs and reports stats under its own simple
     * name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    protected Activity mActivity;
    protected boolean isVisible;
    // 是否准备好数据
    protected boolean isPrepare = false;
    /**
     * Reset to true in onDestroyView so a new view gets its own first-visible callback.
     */
    private boolean isFirstVisible = true;

    /**
     * Paging defaults for subclasses: the first page is 1 with 10 items a page, and newsTotal
     * starts at 0.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    public int newsTotal = 0;


    /**
     * Children of any other type, and hidden children, are skipped. Each LazyBaseFragment child
     * repeats this for its own children, so the hint reaches the whole nested tree.
     */
    private void dispatchChildVisibleState(boolean isVisible) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment child : fragments) {
                if (child instanceof LazyBaseFragment && !child.isHidden()) {
                    ((LazyBaseFragment) child).dispatchUserVisibleHint(isVisible);
                } else if (child instanceof BaseFragment && !child.isHidden()) {
                    ((BaseFragment) child).dispatchUserVisibleHint(isVisible);
                }
            }
        }
    }

    public void dispatchUserVisibleHint(boolean isVisible) {
        if (isVisible) {
            // This runs once per view lifetime, on the first visible dispatch while isPrepare is
            // true.
            if (isPrepare && isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            // Runs on every visible dispatch, even when the view is not prepared, for example
            // after a resume while hidden.
            onFragmentResume();
            dispatchChildVisibleState(true);
        } else {
            // Hiding calls no hook on this fragment itself; only the children are told.
            dispatchChildVisibleState(false);
        }
    }

    public void onFragmentFirstVisible() {
    }

    public void onFragmentResume() {
        // Registers this fragment by hashCode, the same key onDestroyView removes. Overrides
        // should call super to keep that registration.
        ModuleManager.getInstance().setVisibleModuleId(hashCode());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with appPageEnd in onDestroy.
        TyStaticUtil.appPageStart();
    }

    public void onPageInOut(String pageName, boolean isIn) {
        // A null or empty pageName reports nothing. Otherwise both stat utilities get the same
        // event, and the second is tagged with TAG.
        if (!TextUtils.isEmpty(pageName)) {
            StatUtil.appViewScreen(pageName, isIn);
            TyStaticUtil.appViewScreen(pageName, isIn, TAG);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TyStaticUtil.appPageEnd();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With both flags reset, the next onResume builds the new view and fires the first-visible
        // callback again.
        isPrepare = false;
        isFirstVisible = true;
        // view 被销毁了 保存着的模块信息也就没用了
        ModuleManager.getInstance().removeModule(this.hashCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: data is loading visible showing child fragment---------------------------------------------" + TAG);
        // A fragment resumed while hidden skips initView and stays unprepared. It is built on a
        // later resume once it is shown.
        if (!isPrepare && !isHidden()) {
            initView();
            isPrepare = true;
        }
        // 移入fragment
        dispatchUserVisibleHint(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 移出fragment
        dispatchUserVisibleHint(false);
    }

    /**
     * 初始化显示
     */
    protected void initView() {
    }

    /**
     * Needs an attached activity. Showing with nothing focused toggles the keyboard forced on;
     * with a focused view it shows for that view. Hiding does nothing when no view has focus.
     */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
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
}
