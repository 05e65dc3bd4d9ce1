/*
 * Butter Knife binding that finds the achievement image in the dialog and stores it in the
 * dialog's field, then clears that field on unbind.
 */
package com.torvavel.tracker.step.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.Utils;

public class AchievementDialog_ViewBinding implements Unbinder {
  private AchievementDialog target;

  @UiThread
  public AchievementDialog_ViewBinding(AchievementDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementDialog_ViewBinding(AchievementDialog target, View source) {
    this.target = target;

    target.mImageAchieve = Utils.findRequiredViewAsType(source, R.id.image_achieve, "field 'mImageAchieve'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementDialog target = this.target;
    // Unbinding can be done only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAchieve = null;
  }
}
