package com.widget.binding.internal;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view lookups under the names the generated bindings call. */
public final class ViewFinder {
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
