package com.ui.binding.util;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debouncing click listener under the name the generated bindings use (doClick). */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
