/*
 * Binds the privacy screen's title, toolbar, progress bar and AppWebView into PrivacyActivity
 * fields, and nulls them again in unbind. No listeners are attached, so unbind only clears fields.
 */
package com.torvavel.tracker.step.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.view.AppWebView;
import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // The type check is against AppWebView, so a plain WebView in the layout for this id makes
    // binding throw.
    target.mAppWebView = Utils.findRequiredViewAsType(source, R.id.appWebView, "field 'mAppWebView'", AppWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // unbind works once; a repeated call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mToolbar = null;
    target.mProgressBar = null;
    target.mAppWebView = null;
  }
}
