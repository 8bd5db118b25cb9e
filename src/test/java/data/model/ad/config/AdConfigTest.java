/*
 * Round-trips AdConfig through Gson. The snake_case keys ad_type, platform and params must fill
 * the getters, and serializing the object must write the same keys back, with params as a nested
 * object keyed by slot.
 */
package data.model.ad.config;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

public class AdConfigTest {

    @Test
    public void jsonMapsToAndFromTheObject() {
        Gson gson = new Gson();
        AdConfig config = gson.fromJson(
                "{\"ad_type\":2,\"platform\":5,\"params\":{\"slot\":\"home\"}}", AdConfig.class);
        assertEquals(2, config.getAdType());
        assertEquals(5, config.getPlatform());
        assertEquals("home", config.getParams().get("slot"));

        JsonObject json = gson.toJsonTree(config).getAsJsonObject();
        assertEquals(2, json.get("ad_type").getAsInt());
        assertEquals(5, json.get("platform").getAsInt());
        assertEquals("home", json.getAsJsonObject("params").get("slot").getAsString());
    }
}
