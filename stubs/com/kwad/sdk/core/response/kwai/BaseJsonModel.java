// Stand-in for the SDK's JSON model base: reads and writes the model's public fields.
package com.kwad.sdk.core.response.kwai;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BaseJsonModel {
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    json.put(field.getName(), field.get(this));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Sets each public field the object names: boolean, int, long, double or String. */
    public void parseJson(JSONObject json) {
        try {
            for (Field field : getClass().getFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || !json.has(name) || json.isNull(name)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    field.setBoolean(this, json.getBoolean(name));
                } else if (type == int.class) {
                    field.setInt(this, json.getInt(name));
                } else if (type == long.class) {
                    field.setLong(this, json.getLong(name));
                } else if (type == double.class) {
                    field.setDouble(this, json.getDouble(name));
                } else if (type == String.class) {
                    field.set(this, json.getString(name));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
