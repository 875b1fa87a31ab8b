/*
 * Base type for analytics backends. Most hooks are empty defaults that a backend overrides as
 * needed, while initialize and two tracking methods must be implemented.
 */
package renleRio.itRelaDeb.bindingScoPa.pluginBridge;

import android.app.Activity;

public abstract class AnalyticsCallback {
   /**
    * Every member here is package-private, so only subclasses in this same package can override
    * them.
    */
   abstract void initialize(Activity activity);

   void setUserId(String userId) {
   }

   void logNotice(String message) {
   }

   void trackDesignEvent(String eventName, String detail) {
   }

   void onActivityResumed(Activity activity) {
   }

   void onActivityPaused(Activity activity) {
   }

   void onActivityCreated(Activity activity) {
   }

   void onActivityStopped(Activity activity) {
   }

   void trackProgressEvent(String eventName, String detail) {
   }

   void trackSimpleEvent(String eventName) {
   }

   void trackTimedEvent(String eventName, long duration) {
   }

   abstract void trackDesignEventWithValue(String eventName, int value);

   abstract void trackEventWithDetail(String eventName, String detail);
}
