/*
 * Connects the city search screen's layout to its activity: the constructor looks up each view,
 * stores it in the activity's fields, and sends clicks on the clear, search and history-clear
 * views to the activity's single onViewClicked handler, which must tell them apart by view id.
 * Each lookup throws if the layout lacks the id or the view has a different type. unbind reverses
 * the binding once: it nulls the activity's fields and detaches the three click listeners, and a
 * second call throws.
 */
package com.solmelio.module_city.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.module_city.R;

public class CitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to detect that the bindings were already
   * cleared.
   */
  private CitySearchActivity target;

  /**
   * The clickable views are also kept here so that unbind can still detach their listeners after
   * it has nulled the activity's own fields.
   */
  private View ivClearView;

  private View tvSearchView;

  private View ivHistoryClearView;

  @UiThread
  public CitySearchActivity_ViewBinding(CitySearchActivity target) {
    // Uses the window's decor view as the lookup root so the whole window is searched, which
    // requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySearchActivity_ViewBinding(final CitySearchActivity target, View source) {
    this.target = target;

    // The string only names the field in the exception thrown when the id is missing or the view
    // has another type.
    target.searchkey = Utils.findRequiredViewAsType(source, R.id.searchkey, "field 'searchkey'", EditText.class);
    View view;
    // Looked up as a plain View first and cast afterwards, so the uncast reference can be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops clicks that arrive in quick succession; all three listeners
    // call the same method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'ivHistoryClear' and method 'onViewClicked'");
    target.ivHistoryClear = Utils.castView(view, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
    ivHistoryClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSerarchHistory = Utils.findRequiredViewAsType(source, R.id.rl_serarch_history, "field 'rlSerarchHistory'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
    target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.fl_body_search, "field 'flBodySearch'", FrameLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call is rejected by the check above.
    this.target = null;

    target.searchkey = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.rlTitle = null;
    target.ivHistoryClear = null;
    target.rlSerarchHistory = null;
    target.recyclerview = null;
    target.flBodySearch = null;
    target.emptyView = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivHistoryClearView.setOnClickListener(null);
    ivHistoryClearView = null;
  }
}
