/*
 * Fans analytics and activity calls out to a static registry of AnalyticsCallback listeners keyed
 * by string id. addListener fills the registry. Each broadcast or onActivity method walks every
 * entry, skips null values, and invokes one callback method with its arguments unchanged. Each
 * invocation sits in its own try block, so an Exception from one listener is logged with that
 * listener's id and the loop moves on to the next. A listener must be registered before a
 * broadcast to receive it, since nothing is queued or replayed.
 */
package renleRio.itRelaDeb.bindingScoPa.pluginBridge;

import app.resources.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import renleRio.asDesSta.common.util.AppLogger;

/**
 * Forwards each call to every registered listener.
 * An exception thrown by one listener is logged and does not stop the others.
 */
public class AnalyticsBroadcaster {
	/**
	 * Tag for every warning logged here, built once at class load.
	 */
	private final static String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -47);
    /**
     * Shared by all static methods and keyed by listener id; a HashMap gives no call order, so
     * listeners must not depend on being notified in registration order.
     */
    private static HashMap<String, AnalyticsCallback> listeners = new HashMap<>();

	/**
	 * Passes event and value to each listener; only Exception is caught per listener, so an Error
	 * still escapes and skips the listeners after it.
	 */
	public static void broadcastDesignEventWithValue(String event, int value) {
		// Registering a listener from inside a callback during this loop changes the map
		// mid-iteration, and the resulting ConcurrentModificationException is thrown by the
		// iterator outside the try block.
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.trackDesignEventWithValue(event, value);
				} catch (Exception e) {
					// Appending the key makes the warning identify which listener failed.
					AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -47) + entry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Registers a listener under the given id; an empty id or a null listener is only logged.
	 */
	public static void addListener(String id, AnalyticsCallback listener) {
		// TextUtils.isEmpty treats both null and "" as empty, so either one rejects the call
		// without touching the map.
		if (!TextUtils.isEmpty(id) && listener != null) {
			// put replaces any listener already stored under the same id, so re-registering an id
			// keeps one entry, not two.
			listeners.put(id, listener);
		} else {
			AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -47));
		}
	}

	/**
	 * The single string is forwarded unchanged to each listener's setUserId.
	 */
	public static void broadcastUserId(String event) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.setUserId(event);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -47) + entry.getKey(), e);
				}
			}
		}
	}

	public static void onActivityCreated(Activity activity) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.initialize(activity);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	public static void broadcastNotice(String info) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.logNotice(info);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithMiddleSeed(new byte[] {}, (byte) -47, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Event and param go through in order as trackDesignEvent's two arguments.
	 */
	public static void broadcastDesignEvent(String event, String param) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.trackDesignEvent(event, param);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	public static void onActivityPaused(Activity activity) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.onActivityResumed(activity);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) -47) + entry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Key and value are handed over as a pair to trackEventWithDetail; an empty registry makes
	 * this a no-op.
	 */
	public static void broadcastEventWithDetail(String key, String value) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.trackEventWithDetail(key, value);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	public static void onActivityDestroyed(Activity activity) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.onActivityPaused(activity);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	public static void onActivityStarted(Activity activity) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.onActivityCreated(activity);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	/**
	 * An exception from one listener's onActivityStopped does not keep later listeners from
	 * receiving the stop.
	 */
	public static void onActivityStopped(Activity activity) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.onActivityStopped(activity);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Nothing here checks eventType or param, so null values reach every listener as given.
	 */
	public static void broadcastProgressEvent(String eventType, String param) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.trackProgressEvent(eventType, param);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	public static void broadcastSimpleEvent(String event) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.trackSimpleEvent(event);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithMiddleSeed(new byte[] {}, (byte) -47, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}

	/**
	 * duration is a long and is forwarded to trackTimedEvent without conversion.
	 */
	public static void broadcastTimedEvent(String event, long duration) {
		for (Map.Entry<String, AnalyticsCallback> entry : listeners.entrySet()) {
			AnalyticsCallback listener = entry.getValue();
			if (listener != null) {
				try {
					listener.trackTimedEvent(event, duration);
				} catch (Exception e) {
					AppLogger.logWarning(LOG_TAG, StringDecoder.decodeWithLeadingSeed((byte) -47, new byte[] {}, new byte[] {}) + entry.getKey(), e);
				}
			}
		}
	}
}
