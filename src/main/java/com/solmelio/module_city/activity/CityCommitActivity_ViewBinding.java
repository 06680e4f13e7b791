/*
 * Fills CityCommitActivity's view fields from a layout, and sends clicks from ten of those views
 * to the activity's onViewClicked method; unbind undoes both. The constructor looks up each id
 * under a root view and writes the result straight into the activity's field. It fails at once if
 * a required view is missing or has the wrong type. It keeps its own reference to every clickable
 * view, so unbind can still remove listeners after it has nulled the activity's fields. Build it
 * on the UI thread after the content view exists, and call unbind only once.
 */
package com.solmelio.module_city.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.module_city.R;

/**
 * Implements Unbinder, so callers can hold it as an Unbinder and release every binding with a
 * single unbind call.
 */
public class CityCommitActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind treats a null value here as a sign
   * of a second call.
   */
  private CityCommitActivity target;

  /**
   * Each of the ten fields named with a View suffix holds a view that was given a click listener.
   * They are kept apart from the activity's fields because unbind nulls those first and still
   * needs these views to remove their listeners.
   */
  private View tvClassView;

  private View ivUpVideoView;

  private View ivUpVideoPicView;

  private View cbCheckView;

  private View btnCommitView;

  private View tvLabelView;

  private View tvTimeView;

  private View tvFromTimeView;

  private View ivDelView;

  private View ivVidView;

  /**
   * Uses the window's decor view as the lookup root, so it has to run after the activity's content
   * view is set. Before that, the first required id is not found and the constructor throws.
   */
  @UiThread
  public CityCommitActivity_ViewBinding(CityCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the activity's fields can be filled from any view tree that contains
   * every id below.
   */
  @UiThread
  public CityCommitActivity_ViewBinding(final CityCommitActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets both a field and a listener.
    View view;
    // findRequiredViewAsType searches source for the id and casts the view in one step. A missing
    // id or a wrong type throws IllegalStateException, and the fields after it stay unbound. The
    // quoted text names the field in that error message.
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    target.allEmptyView = Utils.findRequiredViewAsType(source, R.id.all_empty_view, "field 'allEmptyView'", EmptyLayout.class);
    // A clickable view takes two steps: an untyped lookup, then castView for the typed field. This
    // keeps the untyped view available for storing and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous accepted click
    // has been cleared by a runnable posted to the main thread, so a quick double tap reaches the
    // activity once. Every listener in this constructor passes the clicked view to the same
    // onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etTell = Utils.findRequiredViewAsType(source, R.id.et_tell, "field 'etTell'", EditText.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_up_video, "field 'ivUpVideo' and method 'onViewClicked'");
    target.ivUpVideo = Utils.castView(view, R.id.iv_up_video, "field 'ivUpVideo'", ImageView.class);
    ivUpVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_video_pic, "field 'ivUpVideoPic' and method 'onViewClicked'");
    target.ivUpVideoPic = Utils.castView(view, R.id.iv_up_video_pic, "field 'ivUpVideoPic'", ImageView.class);
    ivUpVideoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A CheckBox toggles its checked state in performClick before the click listener runs, so
    // onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings like these get no listener, so unbind only nulls them.
    target.etFrom = Utils.findRequiredViewAsType(source, R.id.et_from, "field 'etFrom'", EditText.class);
    target.etTo = Utils.findRequiredViewAsType(source, R.id.et_to, "field 'etTo'", EditText.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_time, "field 'tvFromTime' and method 'onViewClicked'");
    target.tvFromTime = Utils.castView(view, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    tvFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vid, "field 'ivVid' and method 'onViewClicked'");
    target.ivVid = Utils.castView(view, R.id.iv_vid, "field 'ivVid'", ImageView.class);
    ivVidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDelVid = Utils.findRequiredViewAsType(source, R.id.ll_del_vid, "field 'llDelVid'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.rlFrom = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
    target.rlTo = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rlTo'", RelativeLayout.class);
  }

  /**
   * May run only once. A second call finds target null and throws. After the first call, the
   * activity's bound fields are all null, so any later use of them in the activity throws
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before anything else marks the binder as used up for the check above.
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.rightBtn = null;
    target.allEmptyView = null;
    target.tvClass = null;
    target.rlClass = null;
    target.etTitle = null;
    target.etTell = null;
    target.etText = null;
    target.recyclerView = null;
    target.ivUpVideo = null;
    target.ivUpVideoPic = null;
    target.cbCheck = null;
    target.btnCommit = null;
    target.tvLabel = null;
    target.etFrom = null;
    target.etTo = null;
    target.rlCar = null;
    target.tvTime = null;
    target.tvFromTime = null;
    target.ivDel = null;
    target.llDel = null;
    target.tvDuration = null;
    target.ivVid = null;
    target.llDelVid = null;
    target.rlTitle = null;
    target.rlTime = null;
    target.tvAgreement = null;
    target.rlFrom = null;
    target.rlTo = null;

    // Removing each listener drops an anonymous listener that holds the activity as target, so
    // these views no longer keep the activity reachable after unbind.
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    ivUpVideoView.setOnClickListener(null);
    ivUpVideoView = null;
    ivUpVideoPicView.setOnClickListener(null);
    ivUpVideoPicView = null;
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvFromTimeView.setOnClickListener(null);
    tvFromTimeView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivVidView.setOnClickListener(null);
    ivVidView = null;
  }
}
