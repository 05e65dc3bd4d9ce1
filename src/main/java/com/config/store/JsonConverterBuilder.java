/*
 * configure must run before build: build uses the GsonBuilder that configure creates, so calling
 * build first throws a NullPointerException.
 */
package com.config.store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Builds the Gson converter that reads and writes the configs. */
public class JsonConverterBuilder {
    private GsonBuilder builder;

    /** Sets up the converter: config texts keep characters such as & and = as written. */
    public JsonConverterBuilder configure() {
        builder = new GsonBuilder().disableHtmlEscaping();
        return this;
    }

    public Gson build() {
        return builder.create();
    }
}
