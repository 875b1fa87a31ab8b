/*
 * Both lists are static, so every caller shares one set of listeners for the life of the process;
 * registerCallback is only a second entry point to attachCallback.
 */
package renbezo.platform.events;

import java.util.ArrayList;
import java.util.List;

import renleRio.itRelaDeb.bindingScoPa.ResultCallback;
import renleRio.itRelaDeb.bindingScoPa.SubscriptionManager;

/** Holds the listeners of the ad start-up: the settings callback and the ready handlers. */
public class EventHub {
    static final List<ResultCallback> callbacks = new ArrayList<>();
    static final List<SubscriptionManager.ReadyCallback> handlers = new ArrayList<>();

    public static void registerCallback(ResultCallback callback) {
        attachCallback(callback);
    }

    public static void attachCallback(ResultCallback callback) {
        // contains compares with equals, so a callback attached twice is kept only once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void registerHandler(SubscriptionManager.ReadyCallback handler) {
        // There is no duplicate check here, so a handler registered twice is stored twice.
        handlers.add(handler);
    }
}
