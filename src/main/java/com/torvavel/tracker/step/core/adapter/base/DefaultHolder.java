/*
 * The fallback holder: it inflates item_default and ignores its item, so an item of an unbound
 * view type still gets a row.
 */
package com.torvavel.tracker.step.core.adapter.base;

import android.view.View;

import com.cg.baselibrary.rv.adapter.BaseHolder;
import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.torvavel.tracker.step.R;

/** The holder for an item whose view type has no bound holder: an empty row that shows nothing. */
public class DefaultHolder extends BaseHolder<Object> {
    public DefaultHolder(View itemView) {
        super(itemView, R.layout.item_default);
    }

    @Override
    public void bindData(Object item, int position, BaseRvAdapter adapter) {
    }
}
