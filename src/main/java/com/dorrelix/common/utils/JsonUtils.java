/*
 * Serializes objects through one shared Gson instance, created once and reused across calls.
 */
package com.dorrelix.common.utils;

import com.google.gson.Gson;

/**
 * JSON through Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
