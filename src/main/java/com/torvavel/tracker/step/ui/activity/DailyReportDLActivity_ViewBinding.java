/*
 * Binds the eleven views of the daily report screen to fields on DailyReportDLActivity and clears
 * them again on unbind. The fields hold views only between construction and unbind; activity code
 * touching them outside that window sees null. Every lookup is required: if the layout lacks any
 * of these ids, or uses another view type for one, construction fails outright rather than leaving
 * a null field.
 */
package com.torvavel.tracker.step.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.view.DonutProgress;
import butterknife.internal.Utils;

public class DailyReportDLActivity_ViewBinding implements Unbinder {
  private DailyReportDLActivity target;

  @UiThread
  public DailyReportDLActivity_ViewBinding(DailyReportDLActivity target) {
    // The decor view is the lookup root, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyReportDLActivity_ViewBinding(DailyReportDLActivity target, View source) {
    this.target = target;

    target.mToolbarReport = Utils.findRequiredViewAsType(source, R.id.toolbar_report, "field 'mToolbarReport'", Toolbar.class);
    target.mTextDailyMaxStep = Utils.findRequiredViewAsType(source, R.id.text_daily_max_step, "field 'mTextDailyMaxStep'", TextView.class);
    target.mTextTotalStep = Utils.findRequiredViewAsType(source, R.id.text_total_step, "field 'mTextTotalStep'", TextView.class);
    target.mTextCompleteGoalTimes = Utils.findRequiredViewAsType(source, R.id.text_complete_goal_times, "field 'mTextCompleteGoalTimes'", TextView.class);
    // DonutProgress is an app view class, so the layout must use that class, or a subclass of it,
    // for this id or the type check throws.
    target.mDonutprogressStep = Utils.findRequiredViewAsType(source, R.id.donutprogress_step, "field 'mDonutprogressStep'", DonutProgress.class);
    target.mTextTodayStep = Utils.findRequiredViewAsType(source, R.id.text_today_step, "field 'mTextTodayStep'", TextView.class);
    target.mTextStepKcal = Utils.findRequiredViewAsType(source, R.id.text_step_kcal, "field 'mTextStepKcal'", TextView.class);
    target.mTextStepKm = Utils.findRequiredViewAsType(source, R.id.text_step_km, "field 'mTextStepKm'", TextView.class);
    target.mTextStepTime = Utils.findRequiredViewAsType(source, R.id.text_step_time, "field 'mTextStepTime'", TextView.class);
    // The placeholder is bound as a FrameLayout; changing its layout element to a different
    // container type breaks the binding at construction.
    target.mViewAdPlaceholder = Utils.findRequiredViewAsType(source, R.id.viewAdPlaceholder, "field 'mViewAdPlaceholder'", FrameLayout.class);
    target.mTextGoalEvaluation = Utils.findRequiredViewAsType(source, R.id.text_goal_evaluation, "field 'mTextGoalEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyReportDLActivity target = this.target;
    // Only the first unbind succeeds; any later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code reading these fields gets null, so callbacks that may still
    // fire after unbind must check for it.
    target.mToolbarReport = null;
    target.mTextDailyMaxStep = null;
    target.mTextTotalStep = null;
    target.mTextCompleteGoalTimes = null;
    target.mDonutprogressStep = null;
    target.mTextTodayStep = null;
    target.mTextStepKcal = null;
    target.mTextStepKm = null;
    target.mTextStepTime = null;
    target.mViewAdPlaceholder = null;
    target.mTextGoalEvaluation = null;
  }
}
