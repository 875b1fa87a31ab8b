/*
 * Checks the lookup order of AppSettings. A key in the JSON config from ConfigStore wins over one
 * in the runtime values, which in turn wins over the default passed in. A value that can't be
 * parsed falls back to the default. The JSON config is cleared after each test, while the runtime
 * values put here are not.
 */
package renleRio.itRelaDeb.bindingScoPa.constants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renleRio.itRelaDeb.bindingScoPa.ConfigValues;
import renleRio.itRelaDeb.bindingScoPa.callbacks.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @After
    public void clearConfig() {
        ConfigStore.setConfig(null);
    }

    @Test
    public void settingsComeFromTheJsonConfigThenTheRuntimeValuesThenTheDefault() throws Exception {
        ConfigValues.put("from-runtime", "5");
        ConfigValues.put("both", "6");
        ConfigStore.setConfig(new JSONObject().put("from-json", "7").put("both", "8").put("not-a-number", "x").put("on", "true"));

        assertEquals(7, AppSettings.getIntSetting("from-json", 1));
        // "both" has 8 in the JSON and 6 in the runtime values; the JSON wins.
        assertEquals(8, AppSettings.getIntSetting("both", 1));
        assertEquals(5, AppSettings.getIntSetting("from-runtime", 1));
        // "x" isn't a number, so the default 1 comes back.
        assertEquals(1, AppSettings.getIntSetting("not-a-number", 1));
        assertEquals(1, AppSettings.getIntSetting("absent", 1));
        assertTrue(AppSettings.getBoolean("on", false));
        assertEquals(2.5f, AppSettings.getFloat("absent", 2.5f), 0f);

        AppSettings.putCachedValue("cached", "v");
        assertEquals("v", AppSettings.getCachedOrDefault("cached", "d"));
        assertEquals("d", AppSettings.getCachedOrDefault("absent", "d"));
        // lookupOrDefault finds the runtime value and returns it as a string.
        assertEquals("5", AppSettings.lookupOrDefault("from-runtime", "d"));
    }
}
