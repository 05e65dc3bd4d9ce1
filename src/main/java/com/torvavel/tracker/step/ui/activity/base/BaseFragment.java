/*
 * Subclasses supply a layout and override whichever no-op hooks they need. onViewCreated calls
 * them in a fixed order: view hooks with the root view, then data hooks with the context, then
 * initListeners. The registered flag ties RxBus registration to the view, so unregister runs only
 * after a register. pageShown joins onResume and setUserVisibleHint, so a page inside a ViewPager
 * gets its shown hooks only when it is both resumed and the visible page.
 */
package com.torvavel.tracker.step.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.hwangjr.rxbus.RxBus;
import com.torvavel.tracker.step.core.adapter.base.AppMultiTypeFactory;

/**
 * Base of the main screen's pages. onCreateView inflates getLayoutId (the subclass binds its views on the
 * returned view); once it has returned, the view hooks, the data hooks and the listener hook run, and the page
 * registers with RxBus until its view is destroyed. The page-shown hooks run each time the page is resumed
 * while visible, or becomes visible while resumed.
 */
public abstract class BaseFragment extends Fragment {
    private BaseRvAdapter adapter;
    private boolean registered;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViews(view);
        onViewBound(view);
        adjustStepLayout(view);
        // Read once after the view hooks; the fragment is attached while its view is being
        // created.
        Context context = getContext();
        init(context);
        initData(context);
        loadData(context);
        refreshViews(context);
        initListeners();
        // Registered last, after listeners are set, so bus events reach the page only after its
        // view and data hooks have run.
        RxBus.get().register(this);
        // Lets onDestroyView skip unregistering when registration never happened, and makes a
        // second onDestroyView do nothing.
        registered = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the page that is already the visible one when it resumes, for example on
        // returning from another screen.
        if (getUserVisibleHint()) {
            pageShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed filters out hints given before the fragment is resumed, such as a ViewPager
        // marking a page it is still creating; onResume handles those pages later.
        if (isVisibleToUser && isResumed()) {
            pageShown();
        }
    }

    /**
     * Can run many times per view, each time the page comes back into view, so the four hooks must
     * not assume they are being called for the first time.
     */
    private void pageShown() {
        trackPageView();
        onPageShown();
        onPageVisible();
        onLoaded();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops bus events from reaching the page once
        // its views are gone; the next onViewCreated registers it again.
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
        super.onDestroyView();
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void onViewBound(View rootView) {
    }

    public void adjustStepLayout(View view) {
    }

    public void init(Context context) {
    }

    public void initData(Context context) {
    }

    public void loadData(Context context) {
    }

    public void refreshViews(Context context) {
    }

    public void initListeners() {
    }

    public void trackPageView() {
    }

    public void onPageShown() {
    }

    public void onPageVisible() {
    }

    public void onLoaded() {
    }

    /** The page's list adapter, building its rows through AppMultiTypeFactory. */
    public BaseRvAdapter getAdapter() {
        // Created on the first call and then reused for the fragment's lifetime.
        if (adapter == null) {
            adapter = new BaseRvAdapter(new AppMultiTypeFactory());
        }
        return adapter;
    }

    /** The class name of this app's launcher activity, or null when it has none. */
    public String getLauncherActivityName(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and the
        // component check covers an intent without an explicit class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null || launch.getComponent() == null ? null : launch.getComponent().getClassName();
    }
}
