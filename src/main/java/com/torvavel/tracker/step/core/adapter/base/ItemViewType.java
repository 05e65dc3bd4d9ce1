/*
 * Kept at run time and allowed only on classes, so code can read an item class's view type by
 * reflection.
 */
package com.torvavel.tracker.step.core.adapter.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Put on an item class: the view type its items are shown with. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemViewType {
    int value();
}
