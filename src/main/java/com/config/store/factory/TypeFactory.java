/*
 * The two methods must agree: the number getViewType returns for an item is the one
 * createViewHolder must build a holder for.
 */
package com.config.store.factory;

import android.view.ViewGroup;

import com.cg.baselibrary.rv.adapter.BaseHolder;

/** Maps a list item to its view type, and a view type to the holder that shows it. */
public interface TypeFactory {
    BaseHolder createViewHolder(ViewGroup parent, int itemViewType);

    int getViewType(Object t);
}
