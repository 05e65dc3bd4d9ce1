/*
 * Binds the WalkTrackFragment layout: nine view fields, text and image pairs for week, month and
 * year plus three XBezierScoreView charts, are looked up and cast into the target. Three views,
 * linear_week, linear_month and linear_year, each forward clicks to onViewClicked(View) with the
 * clicked view. The binding stores those three views so unbind can detach their listeners after
 * nulling the target's fields. unbind throws if called twice.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.view.XBezierScoreView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkTrackFragment_ViewBinding implements Unbinder {
  private WalkTrackFragment target;

  /**
   * These three fields hold the clickable views for listener removal; the fragment itself gets no
   * reference to them.
   */
  private View viewLinearWeek;

  private View viewLinearMonth;

  private View viewLinearYear;

  @UiThread
  public WalkTrackFragment_ViewBinding(final WalkTrackFragment target, View source) {
    this.target = target;

    View view;
    // Required view lookups with cast to the field type; click targets get a listener base from the same helper package.
    target.mTextWeek = Utils.findRequiredViewAsType(source, R.id.text_week, "field 'mTextWeek'", TextView.class);
    target.mImageWeek = Utils.findRequiredViewAsType(source, R.id.image_week, "field 'mImageWeek'", ImageView.class);
    target.mTextMonth = Utils.findRequiredViewAsType(source, R.id.text_month, "field 'mTextMonth'", TextView.class);
    target.mImageMonth = Utils.findRequiredViewAsType(source, R.id.image_month, "field 'mImageMonth'", ImageView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.text_year, "field 'mTextYear'", TextView.class);
    target.mImageYear = Utils.findRequiredViewAsType(source, R.id.image_year, "field 'mImageYear'", ImageView.class);
    // Three views share the XBezierScoreView type; each lookup casts to it and fails if the layout
    // has a different view type under that id.
    target.mXbezStep = Utils.findRequiredViewAsType(source, R.id.xbez_step, "field 'mXbezStep'", XBezierScoreView.class);
    target.mXbezKcal = Utils.findRequiredViewAsType(source, R.id.xbez_kcal, "field 'mXbezKcal'", XBezierScoreView.class);
    target.mXbezKm = Utils.findRequiredViewAsType(source, R.id.xbez_km, "field 'mXbezKm'", XBezierScoreView.class);
    // Each period view is stored and then given a listener that passes itself, so one handler
    // serves week, month and year.
    view = Utils.findRequiredView(source, R.id.linear_week, "method 'onViewClicked'");
    viewLinearWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_month, "method 'onViewClicked'");
    viewLinearMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_year, "method 'onViewClicked'");
    viewLinearYear = view;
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
    WalkTrackFragment target = this.target;
    // The null check turns a second unbind into an IllegalStateException rather than a
    // NullPointerException on the already-cleared stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWeek = null;
    target.mImageWeek = null;
    target.mTextMonth = null;
    target.mImageMonth = null;
    target.mTextYear = null;
    target.mImageYear = null;
    target.mXbezStep = null;
    target.mXbezKcal = null;
    target.mXbezKm = null;

    // Listeners are removed before the stored views are dropped, because after nulling there is no
    // handle left to clear them.
    viewLinearWeek.setOnClickListener(null);
    viewLinearWeek = null;
    viewLinearMonth.setOnClickListener(null);
    viewLinearMonth = null;
    viewLinearYear.setOnClickListener(null);
    viewLinearYear = null;
  }
}
