package renleRio.itRelaDeb.bindingScoPa;

/** Test helper: puts a value into the config hub, as the app's configuration would. */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static void put(String key, String value) {
        compileEvSubscript.values.put(key, value);
    }
}
