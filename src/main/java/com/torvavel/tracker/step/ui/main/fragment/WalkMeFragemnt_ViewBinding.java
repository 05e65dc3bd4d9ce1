/*
 * Binds the WalkMeFragemnt layout: five view fields are looked up and cast, then eight separate
 * views are made clickable, each forwarding to the same onViewClicked(View) with itself as the
 * argument. Each clickable view is stored in its own binding field because unbind must remove each
 * listener individually; none of them is assigned to the fragment. unbind nulls the target
 * reference first, so a second call fails with IllegalStateException. It then clears the five
 * fields and all eight listeners. Construction is marked for the UI thread.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkMeFragemnt_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks; null after unbind.
   */
  private WalkMeFragemnt target;

  /**
   * This field and the seven below match the clickable views one to one and are held only for
   * listener removal in unbind.
   */
  private View viewLinearUserLogin;

  private View viewRelItemAchievement;

  private View viewRelStepsGoal;

  private View viewRelFeedback;

  private View viewRelPrivacy;

  private View viewRelRate;

  private View viewRelItemReport;

  private View viewRelItemReportTime;

  @UiThread
  public WalkMeFragemnt_ViewBinding(final WalkMeFragemnt target, View source) {
    this.target = target;

    View view;
    // Required view lookups with cast to the field type; click targets get a listener base from the same helper package.
    target.mSwitchCompatBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchCompatBtn'", SwitchCompat.class);
    target.mImageUserLevelMe = Utils.findRequiredViewAsType(source, R.id.image_user_level_me, "field 'mImageUserLevelMe'", ImageView.class);
    target.mTextReportTimeCustom = Utils.findRequiredViewAsType(source, R.id.text_report_time_custom, "field 'mTextReportTimeCustom'", TextView.class);
    // The cast type FrameLayout must match the view under viewAdPlaceholder in the layout, or
    // binding fails with an error naming the field.
    target.viewAdPlaceholder = Utils.findRequiredViewAsType(source, R.id.viewAdPlaceholder, "field 'viewAdPlaceholder'", FrameLayout.class);
    target.llBannerMe = Utils.findRequiredViewAsType(source, R.id.ll_banner_me, "field 'llBannerMe'", LinearLayout.class);
    // The local view variable is reused for each click target; storing it in the matching field
    // before moving on keeps a handle for unbind.
    view = Utils.findRequiredView(source, R.id.linear_user_login, "method 'onViewClicked'");
    viewLinearUserLogin = view;
    // All eight listeners share one handler, so adding a clickable view means a new field, a
    // lookup here and a matching removal in unbind; the handler receives v to tell the views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_item_achievement, "method 'onViewClicked'");
    viewRelItemAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_steps_goal, "method 'onViewClicked'");
    viewRelStepsGoal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_feedback, "method 'onViewClicked'");
    viewRelFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_privacy, "method 'onViewClicked'");
    viewRelPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_rate, "method 'onViewClicked'");
    viewRelRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_item_report, "method 'onViewClicked'");
    viewRelItemReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; if any earlier required view is missing, binding throws before reaching here
    // and the later fields and listeners stay unset.
    view = Utils.findRequiredView(source, R.id.rel_item_report_time, "method 'onViewClicked'");
    viewRelItemReportTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkMeFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the views even if the fragment object lives on
    // after its layout.
    target.mSwitchCompatBtn = null;
    target.mImageUserLevelMe = null;
    target.mTextReportTimeCustom = null;
    target.viewAdPlaceholder = null;
    target.llBannerMe = null;

    // Each stored view loses its listener, so no anonymous listener that holds target stays
    // attached.
    viewLinearUserLogin.setOnClickListener(null);
    viewLinearUserLogin = null;
    viewRelItemAchievement.setOnClickListener(null);
    viewRelItemAchievement = null;
    viewRelStepsGoal.setOnClickListener(null);
    viewRelStepsGoal = null;
    viewRelFeedback.setOnClickListener(null);
    viewRelFeedback = null;
    viewRelPrivacy.setOnClickListener(null);
    viewRelPrivacy = null;
    viewRelRate.setOnClickListener(null);
    viewRelRate = null;
    viewRelItemReport.setOnClickListener(null);
    viewRelItemReport = null;
    viewRelItemReportTime.setOnClickListener(null);
    viewRelItemReportTime = null;
  }
}
