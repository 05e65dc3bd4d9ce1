/*
 * Binds the WalkAchievementFragment layout: the constructor fills seven view fields on the target
 * from source and makes linear_achievement forward clicks to the no-argument onViewClicked().
 * unbind reverses this by clearing those fields and the listener, and throws IllegalStateException
 * if called a second time. The constructor is marked for the UI thread.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkAchievementFragment_ViewBinding implements Unbinder {
  private WalkAchievementFragment target;

  /**
   * Held only so unbind can detach its listener; the fragment has no field for this view.
   */
  private View viewLinearAchievement;

  @UiThread
  public WalkAchievementFragment_ViewBinding(final WalkAchievementFragment target, View source) {
    this.target = target;

    View view;
    // Required view lookups with cast to the field type; click targets get a listener base from the same helper package.
    target.mRecycleAchievement = Utils.findRequiredViewAsType(source, R.id.recycle_achievement_fragment, "field 'mRecycleAchievement'", RecyclerView.class);
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mImageViewCurrentLevel = Utils.findRequiredViewAsType(source, R.id.image_current_level, "field 'mImageViewCurrentLevel'", ImageView.class);
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.text_user_level, "field 'mTvUserLevel'", TextView.class);
    target.mBarLevel = Utils.findRequiredViewAsType(source, R.id.progress_level, "field 'mBarLevel'", ProgressBar.class);
    target.mImageNextLevel = Utils.findRequiredViewAsType(source, R.id.image_next_level, "field 'mImageNextLevel'", ImageView.class);
    target.mTvNextTotalSteps = Utils.findRequiredViewAsType(source, R.id.text_next_total_steps, "field 'mTvNextTotalSteps'", TextView.class);
    // Looked up without a cast because the view is needed only as a click source; the lookup
    // throws if linear_achievement is absent.
    view = Utils.findRequiredView(source, R.id.linear_achievement, "method 'onViewClicked'");
    viewLinearAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view v is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkAchievementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleAchievement = null;
    target.mTvPageTitle = null;
    target.mImageViewCurrentLevel = null;
    target.mTvUserLevel = null;
    target.mBarLevel = null;
    target.mImageNextLevel = null;
    target.mTvNextTotalSteps = null;

    // Clearing the listener releases the anonymous listener's captured reference to target.
    viewLinearAchievement.setOnClickListener(null);
    viewLinearAchievement = null;
  }
}
