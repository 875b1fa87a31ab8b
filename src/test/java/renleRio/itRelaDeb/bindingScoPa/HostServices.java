package renleRio.itRelaDeb.bindingScoPa;

import android.app.SystemServiceRegistry;

import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: the code asks for system services under hidden (tokenised) names; this registers such a name with
 * the host as one more name of the service the code casts it to, as the real host knows it.
 */
public final class HostServices {
    private HostServices() {
    }

    public static void name(String hiddenName, String serviceName) {
        Map<String, Object> fetchers = ReflectionHelpers.getStaticField(SystemServiceRegistry.class, "SYSTEM_SERVICE_FETCHERS");
        fetchers.put(hiddenName, fetchers.get(serviceName));
    }
}
