/*
 * Converts between Gson's token stream and org.json objects by passing each value through its JSON
 * text in both directions.
 */
package com.dorrelix.common.http.bean.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Reads a JSON object into an org.json JSONObject and writes it back; null stays null.
 */
public class GsonToJsonAdapter extends TypeAdapter<JSONObject> {

    @Override
    public void write(JsonWriter out, JSONObject value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // jsonValue writes the text unescaped, so the object appears as nested JSON rather
            // than as a quoted string.
            out.jsonValue(value.toString());
        }
    }

    @Override
    public JSONObject read(JsonReader in) throws IOException {
        JsonElement element = JsonParser.parseReader(in);
        if (element.isJsonNull()) {
            return null;
        }
        try {
            // A non-object value such as an array or a number makes this constructor throw, and
            // that reaches the caller as an IOException.
            return new JSONObject(element.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
