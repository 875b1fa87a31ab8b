/*
 * Base class for popup handlers that take part in the activity lifecycle listener. Subclasses
 * supply onLaunch, refaEscapeMod and intDriverRe, and the other callbacks default to empty bodies.
 * showPopup inflates the popup layout and, on the first call, adds a full-screen RelativeLayout to
 * the activity as an anchor. It then shows a focusable PopupWindow centred on that anchor. Tapping
 * the main layout or the terminate button dismisses the window and clears the field, so the next
 * call builds a new window. The popupWindow and container fields persist between calls on the same
 * handler.
 */
package renleRio.asDesSta.inlinePrefixSta;

import app.R;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import renleRio.asDesSta.common.util.ActivityListener;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.DeviceChecks;

public abstract class businessCh implements ActivityListener {

    private static final String LOG_TAG = "renleRio.asDesSta.inlinePrefixSta.businessCh";

    /**
     * Evaluates to 4000 milliseconds.
     */
    static final int DELAY_MS = 705 + 3295;

    /**
     * Set by showPopup and reset to null by both click handlers; a null value is what makes
     * showPopup wire listeners and build a fresh window.
     */
    PopupWindow popupWindow;

    /**
     * Created once per handler and added to the first activity passed in; later calls reuse it as
     * the anchor, even for another activity.
     */
    RelativeLayout container;

    public abstract void onLaunch(Activity activity);

    public abstract void refaEscapeMod(Context context);

    public abstract void intDriverRe(Activity ctx,PopupResultListener listener);

    public void showPopup(Activity context) {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeadingKey((byte)-16, new byte[]{}, new byte[]{}));
        // A null activity produces a warning log and nothing is shown.
        if (context == null) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte)-16));
            return;
        }
        // Inflated on every call, but listeners are attached and a new window wraps this view only
        // while popupWindow is null; otherwise the view is discarded and the existing window is
        // shown again.
        View popupView = context.getLayoutInflater().inflate(R.layout.popup_layout, null);

        if (popupWindow == null) {
            RelativeLayout mainLayout = popupView.findViewById(R.id.main_layout);
            mainLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Checking and clearing the field makes a tap after dismissal do nothing.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            Button terminateBtn = popupView.findViewById(R.id.terminate_button);
            terminateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
        }

        if (container==null) {
            // The final true makes the window focusable, so it receives touch and key input while
            // it is shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            container =new RelativeLayout(context);
            ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);


            // The MATCH_PARENT container overlays the activity's content and gives showAtLocation
            // a view attached to the window.
            context.addContentView(container, relativeParams);
        } else if (popupWindow == null) {
            // the container is reused, only the dismissed window is rebuilt
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

    public void onDismissed() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeadingKey((byte)-16, new byte[]{}, new byte[]{}));
    }

    /**
     * Declared native: the body lives in a native library, and calling it before that library is
     * loaded throws UnsatisfiedLinkError.
     */
    public native static void FecW_();

    public native static boolean Incs2JJrQxCTIuOj(boolean param);

    /**
     * These lifecycle hooks are empty defaults that subclasses override as needed.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){}

    public void onNewIntent(Activity activity, Intent intent){}

    public boolean isSupported(Context context){
        return DeviceChecks.isSupported(context);
    }

    public void onRestart(Activity activity){}

    /**
     * Only the context is used; the activity argument is not passed on.
     */
    public void init(Context context, Activity activity) {
        refaEscapeMod(context);
    }

    public void onAttach(Activity activity){}

    public void onDestroy(Activity activity){}

    public void onStop(Activity activity){}

    public void onPause(Activity activity){}

    public void onStart(Activity activity){}

    public void onResume(Activity activity){}

    public void onBackPressed(Activity activity){}

    public void setLayout(int layoutResourceId){}

    public void onRelease(){}

    public void onNetworkChanged(Context context, boolean networkStatus){}


}
