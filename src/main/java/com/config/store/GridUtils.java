/*
 * Each call sets the layout manager before the adapter, so calling again on the same view switches
 * its layout. setupGrid is an alias of initGrid.
 */
package com.config.store;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Attaches an adapter to a list laid out as a grid of spanCount columns, or as a vertical list. */
public class GridUtils {
    public static void initGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        // spanCount goes straight to GridLayoutManager, which rejects values below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }

    public static void setupGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        initGrid(context, recyclerView, adapter, spanCount);
    }

    public static void setupList(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // A LinearLayoutManager built from only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
