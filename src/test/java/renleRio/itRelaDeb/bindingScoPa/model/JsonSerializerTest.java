package renleRio.itRelaDeb.bindingScoPa.model;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Bean to JSON: each field read through the accessor the serializer names, empty ones left out. */
@RunWith(RobolectricTestRunner.class)
public class JsonSerializerTest {
    /** A bean whose accessors carry the serializer's (hidden) accessor prefix, as a stand-in token. */
    static class Score {
        private String player = "ann";
        private String level = "";

        public String s4k66xxPlayer() {
            return player;
        }

        public String s4k66xxLevel() {
            return level;
        }
    }

    @Test
    public void filledFieldsBecomeJsonMembers() throws Exception {
        JSONObject json = new JSONObject(JsonSerializer.toJson(new Score()));
        assertEquals(1, json.length());
        assertEquals("ann", json.getString("player"));
        assertEquals("{}", JsonSerializer.toJson(new DataBean()));
    }
}
