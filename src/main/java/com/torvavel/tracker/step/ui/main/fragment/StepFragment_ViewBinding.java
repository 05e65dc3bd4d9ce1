/*
 * Wires a StepFragment's layout into its fields and click handler through ButterKnife. The
 * constructor looks up each required view in source, casts it and assigns it to the target, then
 * attaches listeners that forward clicks to target.onViewClicked(View). The binding keeps the
 * target and the two clicked views in its own fields so that unbind can later null the fragment's
 * view fields and detach both listeners. The constructor is marked for the UI thread, and unbind
 * works only once per binding; a second call throws.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.view.DonutProgress;
import com.torvavel.tracker.step.view.RippleBackground;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private StepFragment target;

  /**
   * Kept only so unbind can remove the click listener from rel_achievement.
   */
  private View viewRelAchievement;

  /**
   * Kept only for listener removal; rel_achievement_level has no matching field on the fragment.
   */
  private View viewRelAchievementLevel;

  @UiThread
  public StepFragment_ViewBinding(final StepFragment target, View source) {
    this.target = target;

    View view;
    // Required view lookups with cast to the field type; click targets get a listener base from the same helper package.
    target.mDonutprogressStep = Utils.findRequiredViewAsType(source, R.id.donutprogress_step, "field 'mDonutprogressStep'", DonutProgress.class);
    target.mTextStepKcal = Utils.findRequiredViewAsType(source, R.id.text_step_kcal, "field 'mTextStepKcal'", TextView.class);
    target.mTextStepKm = Utils.findRequiredViewAsType(source, R.id.text_step_km, "field 'mTextStepKm'", TextView.class);
    target.mTextStepTime = Utils.findRequiredViewAsType(source, R.id.text_step_time, "field 'mTextStepTime'", TextView.class);
    target.mTextAchievementTitle = Utils.findRequiredViewAsType(source, R.id.text_achievement_title, "field 'mTextAchievementTitle'", TextView.class);
    // rel_achievement is both a field and a click target, so it is fetched once as a plain View
    // and then cast separately; the description names both uses so a missing-view error reports
    // them.
    view = Utils.findRequiredView(source, R.id.rel_achievement, "field 'mRelAchievement' and method 'onViewClicked'");
    target.mRelAchievement = Utils.castView(view, R.id.rel_achievement, "field 'mRelAchievement'", RelativeLayout.class);
    viewRelAchievement = view;
    // Both click targets call the same onViewClicked(View) and pass the clicked view, so the
    // handler receives which of the two was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextTodayStep = Utils.findRequiredViewAsType(source, R.id.text_today_step, "field 'mTextTodayStep'", TextView.class);
    target.mTextTodayGoal = Utils.findRequiredViewAsType(source, R.id.text_today_goal, "field 'mTextTodayGoal'", TextView.class);
    target.mProgressBarAchieve = Utils.findRequiredViewAsType(source, R.id.progress_bar_achieve, "field 'mProgressBarAchieve'", ProgressBar.class);
    target.mImageUserLevelAchieve = Utils.findRequiredViewAsType(source, R.id.image_user_level_achieve, "field 'mImageUserLevelAchieve'", ImageView.class);
    target.mImageStar = Utils.findRequiredViewAsType(source, R.id.image_star, "field 'mImageStar'", ImageView.class);
    target.ripplebackground = Utils.findRequiredViewAsType(source, R.id.ripplebackground, "field 'ripplebackground'", RippleBackground.class);
    target.mImageUserLevelMain = Utils.findRequiredViewAsType(source, R.id.image_user_level_main, "field 'mImageUserLevelMain'", ImageView.class);
    // The cast type must match the view declared under rel_step in the layout, or binding fails
    // with an error naming the field.
    target.linearStep = Utils.findRequiredViewAsType(source, R.id.rel_step, "field 'linearStep'", RelativeLayout.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    // rel_achievement_level is a click target only, so there is no cast and no assignment to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rel_achievement_level, "method 'onViewClicked'");
    viewRelAchievementLevel = view;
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
    // Copies target to a local and clears the field before touching any views, so a repeat call
    // sees null and throws.
    StepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDonutprogressStep = null;
    target.mTextStepKcal = null;
    target.mTextStepKm = null;
    target.mTextStepTime = null;
    target.mTextAchievementTitle = null;
    target.mRelAchievement = null;
    target.mTextTodayStep = null;
    target.mTextTodayGoal = null;
    target.mProgressBarAchieve = null;
    target.mImageUserLevelAchieve = null;
    target.mImageStar = null;
    target.ripplebackground = null;
    target.mImageUserLevelMain = null;
    target.linearStep = null;
    target.linearBottom = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the fragment reachable after unbind.
    viewRelAchievement.setOnClickListener(null);
    viewRelAchievement = null;
    viewRelAchievementLevel.setOnClickListener(null);
    viewRelAchievementLevel = null;
  }
}
