/*
 * Binds the WalkRankingFragment layout: six view fields are looked up and cast into the target,
 * and rel_rank_login forwards clicks to the no-argument onViewClicked(). unbind clears those
 * fields and the listener, and a second call throws IllegalStateException because target is nulled
 * first.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkRankingFragment_ViewBinding implements Unbinder {
  private WalkRankingFragment target;

  /**
   * Stored only to detach the click listener in unbind.
   */
  private View viewRelRankLogin;

  @UiThread
  public WalkRankingFragment_ViewBinding(final WalkRankingFragment target, View source) {
    this.target = target;

    View view;
    // Required view lookups with cast to the field type; click targets get a listener base from the same helper package.
    target.mRecycleUserRank = Utils.findRequiredViewAsType(source, R.id.recycle_user_rank, "field 'mRecycleUserRank'", RecyclerView.class);
    target.mImageRankLoginAvatar = Utils.findRequiredViewAsType(source, R.id.image_rank_login_avatar, "field 'mImageRankLoginAvatar'", ImageView.class);
    target.mTextRankLogin = Utils.findRequiredViewAsType(source, R.id.text_rank_login, "field 'mTextRankLogin'", TextView.class);
    target.mTextRankUserName = Utils.findRequiredViewAsType(source, R.id.text_rank_user_name, "field 'mTextRankUserName'", TextView.class);
    target.mImageRankNumber = Utils.findRequiredViewAsType(source, R.id.image_rank_number, "field 'mImageRankNumber'", ImageView.class);
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.ll_banner_ad, "field 'llBannerAd'", LinearLayout.class);
    // Fetched as a plain View because it is only a click source, not a fragment field.
    view = Utils.findRequiredView(source, R.id.rel_rank_login, "method 'onViewClicked'");
    viewRelRankLogin = view;
    // DebouncingOnClickListener forwards clicks to doClick and suppresses rapid repeat clicks.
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
    WalkRankingFragment target = this.target;
    // Guards against a double unbind: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleUserRank = null;
    target.mImageRankLoginAvatar = null;
    target.mTextRankLogin = null;
    target.mTextRankUserName = null;
    target.mImageRankNumber = null;
    target.llBannerAd = null;

    // Removing the listener drops its captured reference to the fragment.
    viewRelRankLogin.setOnClickListener(null);
    viewRelRankLogin = null;
  }
}
