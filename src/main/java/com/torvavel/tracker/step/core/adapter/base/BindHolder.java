/*
 * Kept at run time and allowed only on fields, so a factory can read holder() by reflection to
 * learn which class to create for the annotated view type.
 */
package com.torvavel.tracker.step.core.adapter.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Put on a view-type constant of a type factory: names the holder class that shows items of that type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindHolder {
    Class<?> holder();
}
