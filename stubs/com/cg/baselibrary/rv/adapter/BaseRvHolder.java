/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.cg.baselibrary.rv.adapter;

import android.view.View;

/** The library's other name for a list row; all the work is done by BaseHolder. */
public abstract class BaseRvHolder<T> extends BaseHolder<T> {
    public BaseRvHolder(View parent, int layoutId) {
        super(parent, layoutId);
    }
}
