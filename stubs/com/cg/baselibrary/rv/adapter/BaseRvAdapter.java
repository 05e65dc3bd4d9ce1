/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.cg.baselibrary.rv.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.config.store.factory.TypeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's items and builds a holder for each through the TypeFactory, which maps an item to a view
 * type and a view type to a holder. The several names for adding and reading items hand on to add/items.
 */
public class BaseRvAdapter extends RecyclerView.Adapter<BaseHolder> {
    public List<Object> items = new ArrayList<>();
    private final TypeFactory typeFactory;

    public BaseRvAdapter(TypeFactory typeFactory) {
        this.typeFactory = typeFactory;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeFactory.createViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.bindData(items.get(position), position, this);
    }

    @Override
    public int getItemViewType(int position) {
        return typeFactory.getViewType(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void add(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void add(List<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addItem(Object item) {
        add(item);
    }

    public void addItems(List<?> list) {
        add(list);
    }

    public void addData(Object item) {
        add(item);
    }

    public void setData(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("rawtypes")
    public List getData() {
        return items;
    }
}
