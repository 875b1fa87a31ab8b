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
    static AdDisplayManager manager = new AdDisplayManager();
    private static boolean initialized = false;

    public static AdDisplayManager getManager() {
        return manager;
    }

   public static void buiStreamPriority() {
      AppLogger.logInfo(TAG, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.pauseAds(activity);
      } else {
         activity.runOnUiThread(new ActivityPrepareTask(activity));
      }
   }

   public static void clipboardDireDot() {
      AppLogger.logInfo(TAG, StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)127));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.initAds(activity);
      } else {
         activity.runOnUiThread(new ActivityDisplayTask(activity));
      }
   }

   public static boolean datTemporary(int adUnitWidth, int adUnitHeight) {
      boolean canShow = manager.canShowAd(adUnitWidth - 1, adUnitHeight - 1);
      AppLogger.logInfo(TAG, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }) + canShow);
      return canShow;
   }

   public static void explicitLoopSignal() {
      AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{  }, (byte)127, new byte[]{  }));
   }

   public static void fileCompRa(int adUnitWidth, int adUnitHeight) {
      AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }), adUnitWidth, adUnitHeight));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.showAdWithTag(activity, adUnitWidth - 1, adUnitHeight - 1, "", false);
      } else {
         activity.runOnUiThread(new ActivityPlaceTask(activity, adUnitWidth, adUnitHeight));
      }
   }

   public static void haDefineOver(int adUnitWidth, int adUnitHeight) {
      AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{  }, (byte)127, new byte[]{  }), adUnitWidth, adUnitHeight));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.resumeAllAds(activity, adUnitWidth - 1, adUnitHeight - 1);
      } else {
         activity.runOnUiThread(new ActivityDropTask(activity, adUnitWidth, adUnitHeight));
      }
   }

   public static void rangeSche(int startX, int startY, boolean forward, int adUnitWidth, int adUnitHeight, int duration, int delay) {
      AppLogger.logInfo(TAG, String.format(StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }), startX, startY, adUnitWidth, adUnitHeight, duration, delay));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.showInLayout(startX, startY, forward, adUnitWidth - 1, adUnitHeight - 1, duration, delay);
      } else {
         activity.runOnUiThread(new AnimateMoveTask(startX, startY, forward, adUnitWidth, adUnitHeight, duration, delay));
      }
   }

   public static void sequentialMarshal() {
      AppLogger.logInfo(TAG, StringDecoder.decrypt((byte)127, new byte[]{  }, new byte[]{  }));
   }

   public static void fileCompRa(int adUnitWidth, int adUnitHeight, String name) {
      AppLogger.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.unmask(new byte[]{  }, new byte[]{  }, (byte)127), adUnitWidth, adUnitHeight, name));
      Activity activity = bordDeCl.getCurrentActivity();
      if (Looper.myLooper() == Looper.getMainLooper()) {
         manager.showAdWithTag(activity, adUnitWidth - 1, adUnitHeight - 1, name, false);
      } else {
         activity.runOnUiThread(new HighlightCellTask(activity, adUnitWidth, adUnitHeight, name));
      }
   }
}
