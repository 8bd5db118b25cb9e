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

    /** Sets each public field the object names. */
    public void parseJson(JSONObject json) {
        try {
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !json.isNull(field.getName())) {
                    field.set(this, json.get(field.getName()));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
