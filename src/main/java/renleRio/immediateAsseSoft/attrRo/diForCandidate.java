/*
 * Static bridge between the app, native routines and UI-thread tasks tied to the current activity.
 * init registers the report forwarder, reads the debuggable state and queues two startup tasks,
 * and each public string setter queues its own task through postToUi. Deferred work depends on
 * bordDeCl reporting a current activity and is dropped when there is none.
 */
package renleRio.immediateAsseSoft.attrRo;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

import app.ads.bridge.AdsSessionHolder;
import app.ads.bridge.DebugLogHelper;

public class diForCandidate {

  static final String TAG = "diForCandidate";

  
  private static final int ERROR_CODE = 101;

  
  private static final int MAX_RETRY_CODE = 102;

  
  private static final int DELAY_MS = 50;

  public static final int TYPE_INFO = 1;
  public static final int TYPE_WARNING = 2;

  /**
   * Text of the positive button on every dialog built by showDialog.
   */
  static String positiveLabel = "";
  static String pendingMessage = "";
  static String lastMessage = "";
  static int pendingCount;

  /**
   * Both startup tasks are queued with the same 50 ms delay, so the session tag task runs before
   * the app label task; if no activity is current, both are dropped.
   */
  public static void init(Activity activity) {
    AppLogger.logInfo(StringDecoder.decodeWithTrailingSeed(new byte[]{}, new byte[]{}, (byte) -98), StringDecoder.decodeWithTrailingSeed(new byte[]{}, new byte[]{}, (byte) -98));

    AdsSessionHolder.setReportListener(new StreamEventForwarder());

    DebugLogHelper.readDebuggable(activity);

    mutaBit(compileEvSubscript.adsSessionTag());
    batcImport(compileEvSubscript.appLabel());
  }

  @SuppressLint("NamingConventionWarning")
  static native void streamHe(String tag, int type, String message);

  @SuppressLint("NamingConventionWarning")
  static native void hardHardwareHash();

  public static void cursorPaCom() {
    AppLogger.logWarning(StringDecoder.decodeWithLeadingSeed((byte) -98, new byte[]{}, new byte[]{}), StringDecoder.decodeWithMiddleSeed(new byte[]{}, (byte) -98, new byte[]{}
    ));
    // Returns before touching native code unless debug logging is enabled; even then the hash runs
    // only while an activity is current.
    if (!DebugLogHelper.isEnabled()) {
      return;
    }

    runIfAttached(new HardwareHashTask());
  }

  /**
   * The no-op listener means a click on the button simply closes the dialog.
   */
  private static void showNotice(String message) {
    DialogInterface.OnClickListener onClick = new NoOpClickListener();

    showDialog(message, onClick);
  }

  static void runSafely(Runnable task) {
    runIfAttached(task);
  }

  /**
   * Drops the task silently when no activity is current, unlike postToUi, which logs a warning.
   */
  private static void runIfAttached(Runnable task) {
    Activity currentActivity = bordDeCl.getCurrentActivity();
    if (currentActivity != null) {
      bordDeCl.runOnCurrentActivity(task);
    }
  }

  private static void showDialog(String message, DialogInterface.OnClickListener onClick) {
    AppLogger.logWarning(TAG, StringDecoder.decodeWithTrailingSeed(new byte[]{}, new byte[]{}, (byte) -98));
    Activity activity = bordDeCl.getCurrentActivity();
    if (activity == null) {
      AppLogger.logWarning(TAG, StringDecoder.decodeWithLeadingSeed((byte) -98, new byte[]{}, new byte[]{}));
      return;
    }

    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(positiveLabel, onClick)
        .create();
    // With both flags off, back presses and outside taps cannot close the dialog, so only the
    // positive button does.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  private static void postToUi(Runnable task) {
    Activity activity = bordDeCl.getCurrentActivity();
    if (activity == null) {
      AppLogger.logWarning(TAG, StringDecoder.decodeWithTrailingSeed(new byte[]{}, new byte[]{}, (byte) -98));
      return;
    }

    // The activity is captured at post time and passed to the wrapper, which the main-thread
    // handler runs 50 ms later.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new RunOnUiThreadTask(activity, task), DELAY_MS);
  }

  /**
   * Each public setter wraps its argument in a dedicated task and defers it through postToUi, so
   * nothing happens on the calling thread.
   */
  public static void batcImport(String dataHash) {
    postToUi(new DataHashTask(dataHash));
  }

  public static void diskLink(String adUrl) {
    postToUi(new PlacementKeyTask(adUrl));
  }

  public static void imageScheduleOrdinary(String imageUrl) {
    postToUi(new CacheKeyTask(imageUrl));
  }

  public static void intBitwise(String appsFlyerUid) {
    postToUi(new DeviceIdTask(appsFlyerUid));
  }

  public static void mutaBit(String tabName) {
    postToUi(new SessionTagTask(tabName));
  }
}
