/*
 * Calling start loads GameAnalyticsBridge, whose static block creates and registers the shared
 * bridge.
 */
package renleRio.itRelaDeb.bindingScoPa.pluginBridge;

import app.resources.StringDecoder;

public class AnalyticsStarter {
   private static final String logTag = StringDecoder.decodeDataFirst(new byte[]{}, (byte)116, new byte[]{});

   public static void start() {
      GameAnalyticsBridge.getInstance();
   }
}
