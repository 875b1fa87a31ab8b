/*
 * Static entry points that forward ad requests to one shared AdDisplayManager. Most action methods
 * log, get the current activity from bordDeCl, and call the manager directly when already on the
 * main looper. Otherwise they post a matching task with runOnUiThread. Placement and ad-type
 * numbers arrive one-based, and on the direct path they are passed on reduced by one.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import java.util.Locale;

import renleRio.asDesSta.scopeBitwise.trial.AdDisplayManager;
import renleRio.asDesSta.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public class miEquality {
    private static final String TAG = StringDecoder.decode(new byte[]{  }, (byte) 127, new byte[]{  });
    /**
     * Single shared manager that every method here works through and that getManager returns.
     */
    static AdDisplayManager manager = new AdDisplayManager();
    private static boolean initialized = false;

    public static AdDisplayManager getManager() {
        return manager;
    }

   /**
    * Off the main thread, the pause is handed to ModulesLoadTask on the activity's UI thread
    * instead of calling pauseAds here.
    */
   public static void buiStreamPriority() {
      AppLogger.logInfo(TAG, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.pauseAds(activity);
      } else {
         activity.runOnUiThread(new ModulesLoadTask(activity));
      }
   }

   public static void clipboardDireDot() {
      AppLogger.logInfo(TAG, StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)127));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.initAds(activity);
      } else {
         activity.runOnUiThread(new InitAdsTask(activity));
      }
   }

   /**
    * Both numbers are shifted to zero-based before the manager is asked; for example placement 1
    * and type 2 check indices 0 and 1. This runs on the calling thread, with no UI-thread hop.
    */
   public static boolean datTemporary(int placementNo, int adTypeNo) {
      boolean canShow = manager.canShowAd(placementNo - 1, adTypeNo - 1);
      AppLogger.logInfo(TAG, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }) + canShow);
      return canShow;
   }

   /**
    * Only logs; no manager call.
    */
   public static void explicitLoopSignal() {
      AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{  }, (byte)127, new byte[]{  }));
   }

   /**
    * Shows the ad with an empty tag and a false flag; AdShowTask receives the original one-based
    * numbers.
    */
   public static void fileCompRa(int placementNo, int adTypeNo) {
      AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }), placementNo, adTypeNo));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.showAdWithTag(activity, placementNo - 1, adTypeNo - 1, "", false);
      } else {
         activity.runOnUiThread(new AdShowTask(activity, placementNo, adTypeNo));
      }
   }

   /**
    * Resumes ads for the given slot, using the same one-based to zero-based shift on the direct
    * path.
    */
   public static void haDefineOver(int placementNo, int adTypeNo) {
      AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{  }, (byte)127, new byte[]{  }), placementNo, adTypeNo));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.resumeAllAds(activity, placementNo - 1, adTypeNo - 1);
      } else {
         activity.runOnUiThread(new ResumeAdsTask(activity, placementNo, adTypeNo));
      }
   }

   /**
    * Only placementNo and adTypeNo are shifted; margins, alignment and size pass through
    * unchanged. The task is built without the activity, which is used here only to reach
    * runOnUiThread.
    */
   public static void rangeSche(int marginX, int marginY, boolean topAligned, int placementNo, int adTypeNo, int adWidth, int adHeight) {
      AppLogger.logInfo(TAG, String.format(StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }), marginX, marginY, placementNo, adTypeNo, adWidth, adHeight));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.showInLayout(marginX, marginY, topAligned, placementNo - 1, adTypeNo - 1, adWidth, adHeight);
      } else {
         activity.runOnUiThread(new ShowInLayoutTask(marginX, marginY, topAligned, placementNo, adTypeNo, adWidth, adHeight));
      }
   }

   /**
    * Only logs; no manager call.
    */
   public static void sequentialMarshal() {
      AppLogger.logInfo(TAG, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }));
   }

   /**
    * Overload that passes a name from the caller as the tag, in place of the empty string that the
    * two-argument form uses.
    */
   public static void fileCompRa(int placementNo, int adTypeNo, String name) {
      AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)127), placementNo, adTypeNo, name));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.showAdWithTag(activity, placementNo - 1, adTypeNo - 1, name, false);
      } else {
         activity.runOnUiThread(new TaggedAdShowTask(activity, placementNo, adTypeNo, name));
      }
   }
}
