/*
 * One Gson, built when the parser is constructed, serves every call. Each fromJson call maps the
 * text onto a new instance of the given class.
 */
package com.config.store;

import com.google.gson.Gson;

/** Parses a bundled JSON config into its bean. */
public class JsonConfigParser {
    private final Gson gson = new JsonConverterBuilder().configure().build();

    /** The bean, or null for null or empty text; malformed text throws Gson's JsonSyntaxException. */
    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
