/*
 * Binds the walk step screen's fourteen views into WalkStepActivity fields and clears them all in
 * unbind. The seven level labels follow a one-to-one id-to-field pattern. No click handlers are
 * bound here, so unbind has only fields to release.
 */
package com.torvavel.tracker.step.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.Utils;

public class WalkStepActivity_ViewBinding implements Unbinder {
  private WalkStepActivity target;

  @UiThread
  public WalkStepActivity_ViewBinding(WalkStepActivity target) {
    // The decor view is the lookup root, so the activity's layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkStepActivity_ViewBinding(WalkStepActivity target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first failure. If the constructor throws, earlier
    // fields are already set and later ones stay null.
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageUserLevel = Utils.findRequiredViewAsType(source, R.id.image_user_level, "field 'mImageUserLevel'", ImageView.class);
    target.mTextUserLevelAch = Utils.findRequiredViewAsType(source, R.id.text_user_level_ach, "field 'mTextUserLevelAch'", TextView.class);
    target.mTextNextTotalSteps = Utils.findRequiredViewAsType(source, R.id.text_next_total_steps, "field 'mTextNextTotalSteps'", TextView.class);
    // The level labels start at 2: ids text_level2 through text_level8 map one to one onto
    // mTextLevel2 through mTextLevel8. Adding a level means adding a layout id, a binding line
    // here and a clearing line in unbind.
    target.mTextLevel2 = Utils.findRequiredViewAsType(source, R.id.text_level2, "field 'mTextLevel2'", TextView.class);
    target.mTextLevel3 = Utils.findRequiredViewAsType(source, R.id.text_level3, "field 'mTextLevel3'", TextView.class);
    target.mTextLevel4 = Utils.findRequiredViewAsType(source, R.id.text_level4, "field 'mTextLevel4'", TextView.class);
    target.mTextLevel5 = Utils.findRequiredViewAsType(source, R.id.text_level5, "field 'mTextLevel5'", TextView.class);
    target.mTextLevel6 = Utils.findRequiredViewAsType(source, R.id.text_level6, "field 'mTextLevel6'", TextView.class);
    target.mTextLevel7 = Utils.findRequiredViewAsType(source, R.id.text_level7, "field 'mTextLevel7'", TextView.class);
    target.mTextLevel8 = Utils.findRequiredViewAsType(source, R.id.text_level8, "field 'mTextLevel8'", TextView.class);
    target.mLinearCover = Utils.findRequiredViewAsType(source, R.id.linear_cover, "field 'mLinearCover'", LinearLayout.class);
    target.mImageUserGo = Utils.findRequiredViewAsType(source, R.id.image_user_go, "field 'mImageUserGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkStepActivity target = this.target;
    // This guard makes unbind one-shot; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields must match the bound ones, since a field bound above but not nulled here
    // keeps its view reachable after unbind.
    target.mTvPageTitle = null;
    target.mToolbar = null;
    target.mImageUserLevel = null;
    target.mTextUserLevelAch = null;
    target.mTextNextTotalSteps = null;
    target.mTextLevel2 = null;
    target.mTextLevel3 = null;
    target.mTextLevel4 = null;
    target.mTextLevel5 = null;
    target.mTextLevel6 = null;
    target.mTextLevel7 = null;
    target.mTextLevel8 = null;
    target.mLinearCover = null;
    target.mImageUserGo = null;
  }
}
