/*
 * Binds views from MainActivity's layout to the activity's fields and sends clicks on five views
 * to its onViewClicked method, then undoes both in unbind. The constructor looks up each required
 * view by id under the source view, which defaults to the window's decor view. It assigns the
 * views the activity keeps as fields and stores the five clickable views here so unbind can detach
 * their listeners. unbind works once per instance; a second call throws.
 */
package com.torvavel.tracker.step.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.view.NoScrollViewPager;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View imageStepView;
  private View linearTrackView;
  private View linearAchieveView;
  private View linearRankView;
  private View linearMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The lookup root is the whole window's view tree, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent or the view is not of the given class; the string
    // names the field in that message.
    target.mImageTrackBottom = Utils.findRequiredViewAsType(source, R.id.image_track_bottom, "field 'mImageTrackBottom'", ImageView.class);
    target.mTextTrackTitle = Utils.findRequiredViewAsType(source, R.id.text_track_title, "field 'mTextTrackTitle'", TextView.class);
    target.mImageMeBottom = Utils.findRequiredViewAsType(source, R.id.image_me_bottom, "field 'mImageMeBottom'", ImageView.class);
    target.mTextMeTitle = Utils.findRequiredViewAsType(source, R.id.text_me_title, "field 'mTextMeTitle'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    // image_step is both a field and a click target, so it is fetched untyped once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.image_step, "field 'mImageStep' and method 'onViewClicked'");
    target.mImageStep = Utils.castView(view, R.id.image_step, "field 'mImageStep'", ImageView.class);
    imageStepView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.mImageAchieveBottom = Utils.findRequiredViewAsType(source, R.id.image_achieve_bottom, "field 'mImageAchieveBottom'", ImageView.class);
    target.mTextAchieveTitle = Utils.findRequiredViewAsType(source, R.id.text_achieve_title, "field 'mTextAchieveTitle'", TextView.class);
    target.mImageRankBottom = Utils.findRequiredViewAsType(source, R.id.image_rank_bottom, "field 'mImageRankBottom'", ImageView.class);
    target.mTextRankTitle = Utils.findRequiredViewAsType(source, R.id.text_rank_title, "field 'mTextRankTitle'", TextView.class);
    // These four containers are click targets only; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.linear_track, "method 'onViewClicked'");
    linearTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_achieve, "method 'onViewClicked'");
    linearAchieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_rank, "method 'onViewClicked'");
    linearRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_me, "method 'onViewClicked'");
    linearMeView = view;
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
    MainActivity target = this.target;
    // Because target is cleared next, a second unbind stops here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree.
    target.mImageTrackBottom = null;
    target.mTextTrackTitle = null;
    target.mImageMeBottom = null;
    target.mTextMeTitle = null;
    target.mViewpager = null;
    target.mImageStep = null;
    target.mImageAchieveBottom = null;
    target.mTextAchieveTitle = null;
    target.mImageRankBottom = null;
    target.mTextRankTitle = null;

    // Each anonymous listener holds the activity, so removing it keeps the views from referencing
    // the activity after unbind.
    imageStepView.setOnClickListener(null);
    imageStepView = null;
    linearTrackView.setOnClickListener(null);
    linearTrackView = null;
    linearAchieveView.setOnClickListener(null);
    linearAchieveView = null;
    linearRankView.setOnClickListener(null);
    linearRankView = null;
    linearMeView.setOnClickListener(null);
    linearMeView = null;
  }
}
