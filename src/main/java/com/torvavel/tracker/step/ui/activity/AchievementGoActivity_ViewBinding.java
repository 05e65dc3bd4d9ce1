/*
 * Wires the achievement screen's views into fields of AchievementGoActivity and routes taps on one
 * container to its onViewClicked method. unbind undoes all of this. Construction looks up each
 * view by resource id under a root view and casts it, failing at once if a view is absent or of
 * another type. unbind clears the fields and the listener and may succeed only once per binding.
 */
package com.torvavel.tracker.step.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AchievementGoActivity_ViewBinding implements Unbinder {
  private AchievementGoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the other bound views carry no
   * listener and need no such handle.
   */
  private View linearAchievementView;

  @UiThread
  public AchievementGoActivity_ViewBinding(AchievementGoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementGoActivity_ViewBinding(final AchievementGoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted description in its
    // message when the id is missing, and fails the same way when the view is not of the given
    // class.
    target.mRecycleAchievement = Utils.findRequiredViewAsType(source, R.id.recycle_achievement, "field 'mRecycleAchievement'", RecyclerView.class);
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageViewCurrentLevel = Utils.findRequiredViewAsType(source, R.id.image_current_level, "field 'mImageViewCurrentLevel'", ImageView.class);
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.text_user_level, "field 'mTvUserLevel'", TextView.class);
    target.mBarLevel = Utils.findRequiredViewAsType(source, R.id.progress_level, "field 'mBarLevel'", ProgressBar.class);
    target.mImageNextLevel = Utils.findRequiredViewAsType(source, R.id.image_next_level, "field 'mImageNextLevel'", ImageView.class);
    target.mTvNextTotalSteps = Utils.findRequiredViewAsType(source, R.id.text_next_total_steps, "field 'mTvNextTotalSteps'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.linear_achievement, "method 'onViewClicked'");
    linearAchievementView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementGoActivity target = this.target;
    // A second unbind throws instead of repeating silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleAchievement = null;
    target.mTvPageTitle = null;
    target.mToolbar = null;
    target.mImageViewCurrentLevel = null;
    target.mTvUserLevel = null;
    target.mBarLevel = null;
    target.mImageNextLevel = null;
    target.mTvNextTotalSteps = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which it
    // captured through the final target parameter.
    linearAchievementView.setOnClickListener(null);
    linearAchievementView = null;
  }
}
