/*
 * Looks up the title bar's child views inside a source view by resource id, stores them in the
 * target's fields, and attaches a debounced click listener to six of them, each forwarding to
 * target.click. The constructor does every lookup at once, so a missing view or one of the wrong
 * type fails right there instead of later. unbind undoes this: it clears the target's view fields
 * and then detaches the six listeners. The target field and the six click-view fields are kept
 * only so unbind can reach them, and unbind works only once per binding.
 */
package com.solmelio.gansu.main.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomTitleBar_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, and that null is how a second unbind is detected.
   */
  private CustomTitleBar target;

  /**
   * The six click fields keep untyped references to the views that got listeners, so unbind can
   * remove those listeners without going through the target.
   */
  private View clickRlyNavTopLeft1;

  private View clickRlyNavTopLeft2;

  private View clickRlyNavTopMiddle;

  private View clickRlyNavTopRight2;

  private View clickRlyNavTopRight1;

  private View clickIvAddChannel;

  @UiThread
  public CustomTitleBar_ViewBinding(CustomTitleBar target) {
    // Uses the target itself as the search root, so the ids are looked up among the title bar's
    // own descendants.
    this(target, target);
  }

  @UiThread
  public CustomTitleBar_ViewBinding(final CustomTitleBar target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the typed target
    // field, and then kept in the matching click field.
    View view;
    target.ivNavTopLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_1, "field 'ivNavTopLeft1'", ImageView.class);
    // The description text names both the field and the click method, so the error for a missing
    // id says what the id was needed for.
    view = Utils.findRequiredView(source, R.id.rly_nav_top_1, "field 'rlyNavTopLeft1' and method 'click'");
    target.rlyNavTopLeft1 = Utils.castView(view, R.id.rly_nav_top_1, "field 'rlyNavTopLeft1'", RelativeLayout.class);
    clickRlyNavTopLeft1 = view;
    // The debouncing listener ignores a click that arrives while an earlier click's handling is
    // still pending on the main thread, so rapid taps call target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so click has to tell the views apart by the id
        // of the view passed in.
        target.click(p0);
      }
    });
    target.ivNavTopLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_2, "field 'ivNavTopLeft2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_nav_top_2, "field 'rlyNavTopLeft2' and method 'click'");
    target.rlyNavTopLeft2 = Utils.castView(view, R.id.rly_nav_top_2, "field 'rlyNavTopLeft2'", RelativeLayout.class);
    clickRlyNavTopLeft2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_middle, "field 'ivNavTopMiddle'", ImageView.class);
    target.tvNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.tv_nav_top_middle, "field 'tvNavTopMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle' and method 'click'");
    target.rlyNavTopMiddle = Utils.castView(view, R.id.rly_nav_top_middle, "field 'rlyNavTopMiddle'", RelativeLayout.class);
    clickRlyNavTopMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivNavTopRight2 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right_2, "field 'ivNavTopRight2'", ImageView.class);
    // The ids do not follow the field names: rly_nav_top_5 binds to rlyNavTopRight2 and
    // rly_nav_top_4 to rlyNavTopRight1, so check the layout before renaming either.
    view = Utils.findRequiredView(source, R.id.rly_nav_top_5, "field 'rlyNavTopRight2' and method 'click'");
    target.rlyNavTopRight2 = Utils.castView(view, R.id.rly_nav_top_5, "field 'rlyNavTopRight2'", RelativeLayout.class);
    clickRlyNavTopRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivNavTopRight1 = Utils.findRequiredViewAsType(source, R.id.iv_nav_top_right_1, "field 'ivNavTopRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_nav_top_4, "field 'rlyNavTopRight1' and method 'click'");
    target.rlyNavTopRight1 = Utils.castView(view, R.id.rly_nav_top_4, "field 'rlyNavTopRight1'", RelativeLayout.class);
    clickRlyNavTopRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The views from here to the end of the constructor are plain lookups with no listener, except
    // ivAddChannel.
    target.constrainLayout = Utils.findRequiredViewAsType(source, R.id.constrain_layout, "field 'constrainLayout'", ConstraintLayout.class);
    target.bar_top = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'bar_top'", RelativeLayout.class);
    target.searchNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.search_nav_top_middle, "field 'searchNavTopMiddle'", TextView.class);
    target.llyNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.lly_nav_top_middle, "field 'llyNavTopMiddle'", LinearLayout.class);
    target.magicIndicatorNavTopMiddle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_nav_top_middle, "field 'magicIndicatorNavTopMiddle'", MagicIndicator.class);
    target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
    target.magicIndicatorContent = Utils.findRequiredViewAsType(source, R.id.magic_indicator_content, "field 'magicIndicatorContent'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_add_channel, "field 'ivAddChannel' and method 'click'");
    target.ivAddChannel = Utils.castView(view, R.id.iv_add_channel, "field 'ivAddChannel'", ImageView.class);
    clickIvAddChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvPullChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel_nav_top_middle, "field 'tvPullChannel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTitleBar target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views, so the views are not held
    // through the title bar after unbind.
    target.ivNavTopLeft1 = null;
    target.rlyNavTopLeft1 = null;
    target.ivNavTopLeft2 = null;
    target.rlyNavTopLeft2 = null;
    target.ivNavTopMiddle = null;
    target.tvNavTopMiddle = null;
    target.rlyNavTopMiddle = null;
    target.ivNavTopRight2 = null;
    target.rlyNavTopRight2 = null;
    target.ivNavTopRight1 = null;
    target.rlyNavTopRight1 = null;
    target.constrainLayout = null;
    target.bar_top = null;
    target.searchNavTopMiddle = null;
    target.llyNavTopMiddle = null;
    target.magicIndicatorNavTopMiddle = null;
    target.llTabContent = null;
    target.magicIndicatorContent = null;
    target.ivAddChannel = null;
    target.tvPullChannel = null;

    // The anonymous listeners capture the target, so they are detached to break that link. The
    // click fields are all non-null here because the constructor assigned all six, and the guard
    // above stops this from running twice.
    clickRlyNavTopLeft1.setOnClickListener(null);
    clickRlyNavTopLeft1 = null;
    clickRlyNavTopLeft2.setOnClickListener(null);
    clickRlyNavTopLeft2 = null;
    clickRlyNavTopMiddle.setOnClickListener(null);
    clickRlyNavTopMiddle = null;
    clickRlyNavTopRight2.setOnClickListener(null);
    clickRlyNavTopRight2 = null;
    clickRlyNavTopRight1.setOnClickListener(null);
    clickRlyNavTopRight1 = null;
    clickIvAddChannel.setOnClickListener(null);
    clickIvAddChannel = null;
  }
}
