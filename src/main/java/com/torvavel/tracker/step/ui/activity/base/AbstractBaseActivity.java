/*
 * Screens extend this class and fill in hooks instead of overriding onCreate. Views are bound
 * before any hook runs, so every hook finds its @BindView fields set. The ButterKnife binding
 * lasts from onCreate to onDestroy, and getAdapter hands out one lazily built adapter for the
 * activity's lifetime.
 */
package com.torvavel.tracker.step.ui.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.torvavel.tracker.step.core.adapter.base.AppMultiTypeFactory;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout from getLayoutId, binds the views, then runs the setup hooks in
 * this order: title, toolbar, views, data, and listeners last. Subclasses override the hooks they need under
 * any of their names; each runs once.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private BaseRvAdapter adapter;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, since ButterKnife looks the views up in the inflated layout.
        unbinder = ButterKnife.bind(this);
        // Several hooks have near-duplicate names (initView and initViews, initData with and
        // without a Bundle); all of them run, so overriding either name works.
        initTitle(savedInstanceState);
        initToolbar();
        setupToolbar();
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initData();
        setupViews();
        loadUserLevel();
        loadPrivacyPage();
        setListeners();
    }

    protected void initTitle(Bundle savedInstanceState) {
    }

    public void initToolbar() {
    }

    public void setupToolbar() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void setupViews() {
    }

    protected void loadUserLevel() {
    }

    protected void loadPrivacyPage() {
    }

    public void setListeners() {
    }

    /** The screen's list adapter, building its rows through AppMultiTypeFactory. */
    public BaseRvAdapter getAdapter() {
        // Created on the first call and then reused, so every caller gets the same adapter
        // instance.
        if (adapter == null) {
            adapter = new BaseRvAdapter(new AppMultiTypeFactory());
        }
        return adapter;
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset make a second onDestroy call a no-op; unbinding clears the
        // bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
