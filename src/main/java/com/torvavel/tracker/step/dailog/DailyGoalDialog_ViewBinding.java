/*
 * Butter Knife binding for the daily goal dialog. It looks up the dialog's images, the custom step
 * edit box and the option rows, and stores each in the dialog's fields. It sends clicks on six
 * option rows and the close and save buttons to the dialog's single onViewClicked method, which
 * must tell them apart by view id. unbind clears those fields, removes every click listener, and
 * can run only once.
 */
package com.torvavel.tracker.step.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyGoalDialog_ViewBinding implements Unbinder {
  private DailyGoalDialog target;

  /**
   * Kept here so that unbind can still remove the click listeners after the dialog's own fields
   * have been nulled; the close and save views have no field on the dialog at all.
   */
  private View linear2StepView;
  private View linear5StepView;
  private View linear10StepView;
  private View linear15StepView;
  private View linear20StepView;
  private View linearCustomStepView;
  private View closeView;
  private View saveView;

  @UiThread
  public DailyGoalDialog_ViewBinding(DailyGoalDialog target) {
    // Uses the window's decor view as the root, so the dialog's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyGoalDialog_ViewBinding(final DailyGoalDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mImage5Step = Utils.findRequiredViewAsType(source, R.id.image_5_step, "field 'mImage5Step'", ImageView.class);
    target.mImage10Step = Utils.findRequiredViewAsType(source, R.id.image_10_step, "field 'mImage10Step'", ImageView.class);
    target.mImage15Step = Utils.findRequiredViewAsType(source, R.id.image_15_step, "field 'mImage15Step'", ImageView.class);
    target.mImage20Step = Utils.findRequiredViewAsType(source, R.id.image_20_step, "field 'mImage20Step'", ImageView.class);
    target.mImageCustomStep = Utils.findRequiredViewAsType(source, R.id.image_custom_step, "field 'mImageCustomStep'", ImageView.class);
    target.mImage2Step = Utils.findRequiredViewAsType(source, R.id.image_2_step, "field 'mImage2Step'", ImageView.class);
    target.mEditCustomStep = Utils.findRequiredViewAsType(source, R.id.edit_custom_step, "field 'mEditCustomStep'", EditText.class);
    target.mRelCustomEdit = Utils.findRequiredViewAsType(source, R.id.rel_custom_edit, "field 'mRelCustomEdit'", RelativeLayout.class);
    target.mImage2Select = Utils.findRequiredViewAsType(source, R.id.image_2_select, "field 'mImage2Select'", ImageView.class);
    // Clickable rows are found in two steps: first a plain View, to hold for the listener, then
    // castView for the typed field. The description names both the field and the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.linear_2_step, "field 'mLinear2Step' and method 'onViewClicked'");
    target.mLinear2Step = Utils.castView(view, R.id.linear_2_step, "field 'mLinear2Step'", LinearLayout.class);
    linear2StepView = view;
    // DebouncingOnClickListener drops clicks that come in quickly after one already handled, so a
    // double tap on a row calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImage5Select = Utils.findRequiredViewAsType(source, R.id.image_5_select, "field 'mImage5Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_5_step, "field 'mLinear5Step' and method 'onViewClicked'");
    target.mLinear5Step = Utils.castView(view, R.id.linear_5_step, "field 'mLinear5Step'", LinearLayout.class);
    linear5StepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImage10Select = Utils.findRequiredViewAsType(source, R.id.image_10_select, "field 'mImage10Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_10_step, "field 'mLinear10Step' and method 'onViewClicked'");
    target.mLinear10Step = Utils.castView(view, R.id.linear_10_step, "field 'mLinear10Step'", LinearLayout.class);
    linear10StepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImage15Select = Utils.findRequiredViewAsType(source, R.id.image_15_select, "field 'mImage15Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_15_step, "field 'mLinear15Step' and method 'onViewClicked'");
    target.mLinear15Step = Utils.castView(view, R.id.linear_15_step, "field 'mLinear15Step'", LinearLayout.class);
    linear15StepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImage20Select = Utils.findRequiredViewAsType(source, R.id.image_20_select, "field 'mImage20Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_20_step, "field 'mLinear20Step' and method 'onViewClicked'");
    target.mLinear20Step = Utils.castView(view, R.id.linear_20_step, "field 'mLinear20Step'", LinearLayout.class);
    linear20StepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImageCustomSelect = Utils.findRequiredViewAsType(source, R.id.image_custom_select, "field 'mImageCustomSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_custom_step, "field 'mLinearCustomStep' and method 'onViewClicked'");
    target.mLinearCustomStep = Utils.castView(view, R.id.linear_custom_step, "field 'mLinearCustomStep'", LinearLayout.class);
    linearCustomStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Close and save get a listener only, with no typed field, so the description names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.image_goal_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_goal_save, "method 'onViewClicked'");
    saveView = view;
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
    DailyGoalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call to unbind fails at the check
    // above, even if one of the steps below throws.
    this.target = null;

    target.mImage5Step = null;
    target.mImage10Step = null;
    target.mImage15Step = null;
    target.mImage20Step = null;
    target.mImageCustomStep = null;
    target.mImage2Step = null;
    target.mEditCustomStep = null;
    target.mRelCustomEdit = null;
    target.mImage2Select = null;
    target.mLinear2Step = null;
    target.mImage5Select = null;
    target.mLinear5Step = null;
    target.mImage10Select = null;
    target.mLinear10Step = null;
    target.mImage15Select = null;
    target.mLinear15Step = null;
    target.mImage20Select = null;
    target.mLinear20Step = null;
    target.mImageCustomSelect = null;
    target.mLinearCustomStep = null;

    // Removing each listener frees the dialog, since the anonymous listeners reference it, for as
    // long as the views live on.
    linear2StepView.setOnClickListener(null);
    linear2StepView = null;
    linear5StepView.setOnClickListener(null);
    linear5StepView = null;
    linear10StepView.setOnClickListener(null);
    linear10StepView = null;
    linear15StepView.setOnClickListener(null);
    linear15StepView = null;
    linear20StepView.setOnClickListener(null);
    linear20StepView = null;
    linearCustomStepView.setOnClickListener(null);
    linearCustomStepView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
