/*
 * Forwards analytics calls to the GameAnalytics SDK through one shared instance, which the static
 * block creates and the constructor registers with AnalyticsBroadcaster. Each tracking call first
 * passes canTrack. canTrack blocks everything until initialize has found both config keys, and
 * after that skips names that SessionData.isReportedEvent accepts. When an event carries a detail,
 * trackEventWithDetail cuts it short, cleans it and the name, and joins them into one design
 * event. initialize must succeed before any tracking call reaches the SDK.
 */
package renleRio.itRelaDeb.bindingScoPa.pluginBridge;

import app.resources.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;
import renleRio.itRelaDeb.bindingScoPa.scCommonRadio.SessionData;

public class GameAnalyticsBridge extends AnalyticsCallback {
   private static final String logTag = StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{});
   public static final String debugPrefix = StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{});
   public static final String valueLabel;
   public static final String detailSeparator;
   public static final String initTag;
   public static final String pauseTag;
   public static final String designTag;
   public static final String userTag;
   public static final String simpleTag;
   public static final String resumeTag;
   private static final GameAnalyticsBridge instance;
   /**
    * Set only in initialize, once both keys are non-empty. While it is false, canTrack rejects
    * every event.
    */
   private boolean initialized;

   /**
    * Returns "" for null or empty input. Otherwise each character missing from the allowed set
    * becomes '_', so with a space disallowed, "a b" becomes "a_b". Length never changes.
    */
   public static String sanitizeEventName(String name) {
      if (TextUtils.isEmpty(name)) {
         AppLogger.logVerbose(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));
         return "";
      } else {
         String allowedChars = StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{});
         String sanitized = name;

         // Every character outside the allowed set is replaced with '_'
         for(int index = 0; index < name.length(); ++index) {
            String character = String.valueOf(name.charAt(index));
            if (!allowedChars.contains(character)) {
               AppLogger.logInfo(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}) + character);
               // replace swaps every occurrence of that character at once. A repeated disallowed
               // character is fully handled at its first position, and later passes change
               // nothing.
               sanitized = sanitized.replace(name.charAt(index), '_');
            }
         }

         AppLogger.logInfo(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}) + sanitized);
         return sanitized;
      }
   }

   /**
    * Private so the instance built in the static block is the only one. Registering here means the
    * bridge joins the broadcaster as soon as the class is loaded.
    */
   private GameAnalyticsBridge() {
      AnalyticsBroadcaster.addListener(StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{}), this);
   }

   /**
    * The first call loads the class if needed, which runs the static block and so creates and
    * registers the bridge.
    */
   public static GameAnalyticsBridge getInstance() {
      return instance;
   }

   @Override
   public void trackDesignEventWithValue(String eventName, int value) {
      AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15));
      // Unlike trackEventWithDetail, this path sends the name without sanitizing it.
      if (this.canTrack(eventName)) {
         GameAnalytics.addDesignEvent(eventName, value);
      }

   }

   @Override
   public void initialize(Activity activity) {
      AppLogger.logInfo(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));

      try {
         // Both keys come from compileEvSubscript config. If either is empty, nothing is set up
         // and initialized stays false.
         String gameKey = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15));
         String secretKey = compileEvSubscript.getConfigValue(StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));
         if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
            this.initialized = true;
            String buildLabel = compileEvSubscript.getConfigValue(StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{}));
            int buildRevision = compileEvSubscript.getBuildRevision();
            // A revision of 0 or less adds no suffix. A revision of 7 appends the separator and
            // "7" to the label.
            if (buildRevision > 0) {
               buildLabel = buildLabel + StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}) + buildRevision;
            }

            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // The build string sent to the SDK is versionName, a separator, then buildLabel with
            // any revision suffix.
            StringBuilder buildBuilder = (new StringBuilder()).append(versionName).append(StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));
            // The build is configured before GameAnalytics.initialize, since the SDK takes its
            // configuration ahead of initialization.
            GameAnalytics.configureBuild(buildBuilder.append(buildLabel).toString());
            GameAnalytics.initialize(activity, gameKey, secretKey);
            AppLogger.logWarning(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}) + gameKey);
            AppLogger.logWarning(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));
         }
      } catch (Exception exception) {
         AppLogger.logWarning(logTag, exception.getMessage());
      }

   }

   @Override
   public void logNotice(String message) {
      // The message argument is not used; only a fixed text is logged.
      AppLogger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{}));
   }

   @Override
   public void trackDesignEvent(String eventName, String detail) {
      AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15));
      if (this.canTrack(eventName)) {
         // detail is ignored and only the raw name is sent.
         GameAnalytics.addDesignEvent(eventName);
      }

   }

   @Override
   public void trackEventWithDetail(String eventName, String detail) {
      AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15));
      if (this.canTrack(eventName)) {
         String trimmedDetail = detail;
         // A detail longer than 32 characters keeps its first 32, so a 40-character detail loses
         // its last 8. A null detail stays null here and then sanitizes to "".
         if (!TextUtils.isEmpty(detail) && detail.length() > 32) {
            trimmedDetail = detail.substring(0, 32);
         }

         String cleanDetail = sanitizeEventName(trimmedDetail);
         AppLogger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15) + cleanDetail);
         String cleanName = sanitizeEventName(eventName);
         // An empty clean detail sends the clean name alone, without a trailing separator.
         GameAnalytics.addDesignEvent(TextUtils.isEmpty(cleanDetail) ? cleanName : cleanName + StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{}) + cleanDetail);
         AppLogger.logWarning(logTag, (new StringBuilder()).append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15)).append(!TextUtils.isEmpty(cleanDetail) ? cleanName + StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{}) + cleanDetail : cleanName).toString());
      }

   }

   @Override
   public void trackProgressEvent(String eventName, String detail) {
      AppLogger.logInfo(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));
      if (this.canTrack(eventName)) {
         // This behaves like trackDesignEvent: the detail is not sent.
         GameAnalytics.addDesignEvent(eventName);
      }

   }

   /**
    * Receives the raw name as callers pass it, before any sanitizing.
    */
   public boolean canTrack(String eventName) {
      if (!this.initialized) {
         return false;
      } else {
         return !SessionData.isReportedEvent(eventName);
      }
   }

   @Override
   public void trackTimedEvent(String eventName, long duration) {
      AppLogger.logInfo(logTag, StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{}));
      if (this.canTrack(eventName)) {
         StringBuilder eventBuilder = (new StringBuilder()).append(eventName);
         // The duration is appended as decimal text after a fixed suffix, so a duration of 1500
         // yields the name, the suffix, then "1500".
         GameAnalytics.addDesignEvent(eventBuilder.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15)).append(duration).toString());
      }

   }

   static {
      valueLabel = StringDecoder.decodeDataFirst(new byte[]{}, (byte)-15, new byte[]{});
      detailSeparator = StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{});
      initTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15);
      pauseTag = StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{});
      designTag = StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{});
      userTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15);
      simpleTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-15);
      resumeTag = StringDecoder.decodeKeyFirst((byte)-15, new byte[]{}, new byte[]{});
      // Created last in the static block, so every string constant above is assigned before the
      // constructor registers this bridge.
      instance = new GameAnalyticsBridge();
   }
}
