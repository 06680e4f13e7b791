/*
 * Fills CityDetailActivity's view fields from a layout, and sends clicks from eight of those views
 * to the activity's onViewClicked method; unbind clears them again. Most fields are typed lookups,
 * including third-party widget types such as LRecyclerView, FancyButton, SmartRefreshLayout and
 * PdmiVideoPlayer. Two fields are bound as plain View with no type check. Each clickable view is
 * also stored in a field of this class, so unbind can remove its listener after the activity's
 * fields are nulled. Build it on the UI thread once the content view is in place, and call unbind
 * only once.
 */
package com.solmelio.module_city.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.module_city.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds the activity only between construction and unbind. During that time, the listeners it
 * installs also hold the activity through their captured target.
 */
public class CityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and unbind treats a null value here as a second call and throws.
   */
  private CityDetailActivity target;

  /**
   * The eight fields named with a View suffix, starting here, mirror the clickable views. unbind
   * relies on them rather than on the activity's fields, which it has already set to null.
   */
  private View rightBtnView;

  private View ryPhoneView;

  private View tvCommentView;

  private View btnDeleteView;

  private View btnEditView;

  private View llCommentView;

  private View llPraiseView;

  private View llCollectionView;

  /**
   * Uses the window's decor view as the search root. If the content view has not been set yet, the
   * first required id is missing and construction throws.
   */
  @UiThread
  public CityDetailActivity_ViewBinding(CityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root, so any view tree that holds every id below can supply the bindings.
   */
  @UiThread
  public CityDetailActivity_ViewBinding(final CityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException if the id is absent under source or the view
    // is not of the given class. The quoted field name appears in that message. A failure stops
    // the constructor, so the fields after it stay unbound.
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is looked up untyped first, so the same object can be cast into the activity's
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    // A debouncing listener skips a click that comes before the previous accepted click has been
    // cleared by a runnable on the main thread. Every listener here forwards the clicked view
    // itself to onViewClicked, so that single method receives all eight kinds of click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailText = Utils.findRequiredViewAsType(source, R.id.tv_detail_text, "field 'tvDetailText'", TextView.class);
    // lryImg and recyclerViewComment are both bound as LRecyclerView, so the activity fields must
    // accept that type.
    target.lryImg = Utils.findRequiredViewAsType(source, R.id.lry_img, "field 'lryImg'", LRecyclerView.class);
    target.ivCityNewsLogo = Utils.findRequiredViewAsType(source, R.id.iv_city_news_logo, "field 'ivCityNewsLogo'", ImageView.class);
    target.tvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'tvNewsName'", TextView.class);
    target.tvNewsNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_number, "field 'tvNewsNumber'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsSource = Utils.findRequiredViewAsType(source, R.id.tv_news_source, "field 'tvNewsSource'", TextView.class);
    // ivFeature is cast to FancyButton despite its name. A layout view of any other class makes
    // castView throw here.
    target.ivFeature = Utils.findRequiredViewAsType(source, R.id.iv_feature, "field 'ivFeature'", FancyButton.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tvVisitCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvDetailPhon = Utils.findRequiredViewAsType(source, R.id.tv_detail_phon, "field 'tvDetailPhon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ry_phone, "field 'ryPhone' and method 'onViewClicked'");
    target.ryPhone = Utils.castView(view, R.id.ry_phone, "field 'ryPhone'", RelativeLayout.class);
    ryPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", LRecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    // cbCollection gets no listener in this class. Of the collection views, only llCollection
    // sends clicks to the activity.
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    target.llSubscribeInfo = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_info, "field 'llSubscribeInfo'", LinearLayout.class);
    target.rlListStateTag = Utils.findRequiredViewAsType(source, R.id.rl_list_state_tag, "field 'rlListStateTag'", FancyButton.class);
    target.rlListState = Utils.findRequiredViewAsType(source, R.id.rl_list_state, "field 'rlListState'", RelativeLayout.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.rlCommentList = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'rlCommentList'", LinearLayout.class);
    target.rlDetailView = Utils.findRequiredViewAsType(source, R.id.rl_detail_view, "field 'rlDetailView'", LinearLayout.class);
    // findRequiredView without a type only checks that the id exists, so any view class in the
    // layout is accepted for bottomLine.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // btnDelete and btnEdit are both clickable, while the RelativeLayout between them,
    // llEditDelete, is only bound.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEditDelete = Utils.findRequiredViewAsType(source, R.id.ll_edit_delete, "field 'llEditDelete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNewsTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_news_time_top, "field 'tvNewsTimeTop'", TextView.class);
    // The field videoPlayer is filled from the id detail_video_view; the field name and the id
    // differ here, so a search by either name alone misses the other.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_video_view, "field 'videoPlayer'", PdmiVideoPlayer.class);
    target.allEmptyView = Utils.findRequiredViewAsType(source, R.id.all_empty_view, "field 'allEmptyView'", EmptyLayout.class);
    // llComment, llPraise and llCollection are clickable containers, while their inner views, such
    // as ivComment and tvPraiseNum, are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    llPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nest_view, "field 'nestView'", NestedScrollView.class);
    target.rlCityNewTop = Utils.findRequiredViewAsType(source, R.id.rl_city_new_top, "field 'rlCityNewTop'", RelativeLayout.class);
    target.cityNewsItemBottom = Utils.findRequiredViewAsType(source, R.id.city_news_item_bottom, "field 'cityNewsItemBottom'", LinearLayout.class);
    target.ivCityNewsLogoNew = Utils.findRequiredViewAsType(source, R.id.iv_city_news_logo_new, "field 'ivCityNewsLogoNew'", ImageView.class);
    target.tvNewsNameNew = Utils.findRequiredViewAsType(source, R.id.tv_news_name_new, "field 'tvNewsNameNew'", TextView.class);
    target.tvNewsNumberNew = Utils.findRequiredViewAsType(source, R.id.tv_news_number_new, "field 'tvNewsNumberNew'", TextView.class);
    target.llSubscribeInfoNew = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_info_new, "field 'llSubscribeInfoNew'", LinearLayout.class);
    target.tvNewsTimeNew = Utils.findRequiredViewAsType(source, R.id.tv_news_time_new, "field 'tvNewsTimeNew'", TextView.class);
    target.ryLine = Utils.findRequiredViewAsType(source, R.id.ry_line, "field 'ryLine'", RelativeLayout.class);
    // tvDownReasonDiv is bound untyped like bottomLine, so the layout may use any view class for
    // it.
    target.tvDownReasonDiv = Utils.findRequiredView(source, R.id.tv_down_reason_div, "field 'tvDownReasonDiv'");
    target.tvDownReason = Utils.findRequiredViewAsType(source, R.id.tv_down_reason, "field 'tvDownReason'", TextView.class);
  }

  /**
   * May run only once. A second call finds target null and throws IllegalStateException. After it
   * returns, every bound field in the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any repeat call.
    this.target = null;

    // All fifty-four bound fields, clickable or not, are reset so the activity no longer refers to
    // the view tree.
    target.leftBtn = null;
    target.titleTv = null;
    target.rightBtn = null;
    target.tvDetailText = null;
    target.lryImg = null;
    target.ivCityNewsLogo = null;
    target.tvNewsName = null;
    target.tvNewsNumber = null;
    target.tvNewsTitle = null;
    target.tvNewsSource = null;
    target.ivFeature = null;
    target.tvNewsTime = null;
    target.tvVisitCount = null;
    target.tvPraiseCount = null;
    target.tvDetailPhon = null;
    target.ryPhone = null;
    target.rightTv = null;
    target.recyclerViewComment = null;
    target.tvNoComment = null;
    target.tvComment = null;
    target.ivComment = null;
    target.tvCommentNum = null;
    target.ivPraise = null;
    target.tvPraiseNum = null;
    target.refreshLayouts = null;
    target.cbCollection = null;
    target.llSubscribeInfo = null;
    target.rlListStateTag = null;
    target.rlListState = null;
    target.tvTopTime = null;
    target.tvTopText = null;
    target.rlCommentList = null;
    target.rlDetailView = null;
    target.bottomLine = null;
    target.btnDelete = null;
    target.llEditDelete = null;
    target.btnEdit = null;
    target.tvNewsTimeTop = null;
    target.videoPlayer = null;
    target.allEmptyView = null;
    target.llComment = null;
    target.llPraise = null;
    target.llCollection = null;
    target.nestView = null;
    target.rlCityNewTop = null;
    target.cityNewsItemBottom = null;
    target.ivCityNewsLogoNew = null;
    target.tvNewsNameNew = null;
    target.tvNewsNumberNew = null;
    target.llSubscribeInfoNew = null;
    target.tvNewsTimeNew = null;
    target.ryLine = null;
    target.tvDownReasonDiv = null;
    target.tvDownReason = null;

    // Removing listeners through this class's own fields works even though the activity's matching
    // fields are already null, and it drops each anonymous listener that captured the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    ryPhoneView.setOnClickListener(null);
    ryPhoneView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llPraiseView.setOnClickListener(null);
    llPraiseView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
  }
}
