package com.view.binding.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debouncing click listener; the generated bindings implement handleClick. */
public abstract class ViewClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        handleClick(v);
    }

    public abstract void handleClick(View v);
}
