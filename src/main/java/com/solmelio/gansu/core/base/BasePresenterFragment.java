/*
 * Fragment base that builds its view in a fixed order: inflate layoutRes, bind views with
 * ButterKnife, make a presenter from the constructor ReflectUtils finds for this class, start it,
 * then call initData. onDestroyView unbinds the views and stops the presenter.
 */
package com.solmelio.gansu.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmelio.gansu.common.utils.LogUtil;
import com.solmelio.gansu.core.utils.ReflectUtils;
import com.solmelio.gansu.dao.presenter.BasePresenter;

import java.lang.reflect.Constructor;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page with its own layout: the view is inflated from layoutRes(), bound, its presenter (the
 * type argument, if one is given) made and started, then initData().
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseFragment {
    protected P mPresenter;
    private Unbinder unbinder;

    protected abstract int layoutRes();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        Constructor constructor = ReflectUtils.reflectConstructor(getClass());
        if (constructor != null) {
            try {
                // The constructor must take the context and this fragment. If none is found or
                // creating the presenter fails, mPresenter stays null and the error is only
                // logged.
                mPresenter = (P) constructor.newInstance(getContext(), this);
                mPresenter.start();
            } catch (ReflectiveOperationException e) {
                LogUtil.error(e);
            }
        }
        // Runs after binding and presenter start, so initData may use bound views and mPresenter,
        // though mPresenter can be null.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Null when no presenter was made.
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }
}
