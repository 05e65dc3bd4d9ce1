/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.cg.baselibrary.rv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A list row: inflates its layout into the parent list, caches the views it looks up and binds one item. */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    protected Context context;

    public BaseHolder(View parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, (ViewGroup) parent, false));
        context = parent.getContext();
    }

    public abstract void bindData(T item, int position, BaseRvAdapter adapter);

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
