package com.config.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the short name the code calls them by: f for a parameter, b for an expression.
 */
public final class bqh {
    private bqh() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
