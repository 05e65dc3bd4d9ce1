/*
 * Each subclass returns a fixed view type, by which the list adapter picks its holder.
 */
package com.torvavel.tracker.step.constant.entity;

/**
 * A list item that names its own view type; AppMultiTypeFactory maps the type to a holder
 * (1 achievement, 2 user rank, 3 achievement top).
 */
public abstract class BaseEntity {

    public abstract int getItemType();
}
