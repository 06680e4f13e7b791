/*
 * Connects the city category screen's layout to its activity: the constructor looks up the back
 * button, title, right button, search text, tab strip, pager, empty layout and create button and
 * stores them in the activity's fields. Clicks on the back, search and create views all go to the
 * activity's single onViewClicked handler, which branches on the clicked view's id. Each lookup
 * throws if the layout lacks the id or the view has a different type. unbind may be called once:
 * it nulls the fields and detaches the three listeners, and a second call throws.
 */
package com.solmelio.module_city.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.module_city.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CitySecondListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null is the marker unbind checks to reject a second call.
   */
  private CitySecondListActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can detach their listeners
   * after nulling those fields.
   */
  private View leftBtnView;

  private View tvSearchView;

  private View ivCreateView;

  @UiThread
  public CitySecondListActivity_ViewBinding(CitySecondListActivity target) {
    // Uses the decor view as the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySecondListActivity_ViewBinding(final CitySecondListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up uncast first so the raw View can be stored for listener removal and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and right button get no listener; the activity only sets their text and
    // visibility.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qaPersonalTitles = Utils.findRequiredViewAsType(source, R.id.qa_personal_titles, "field 'qaPersonalTitles'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onViewClicked'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    ivCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySecondListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the null check above.
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.rightBtn = null;
    target.tvSearch = null;
    target.qaPersonalTitles = null;
    target.viewpager = null;
    target.emptyView = null;
    target.ivCreate = null;

    // Listeners capture the activity, so removing them stops the views from keeping it reachable
    // after unbind.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
  }
}
