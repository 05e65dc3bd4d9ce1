package com.q.c.k;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debouncing click listener under its short name; the generated bindings implement a. */
public abstract class b extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
