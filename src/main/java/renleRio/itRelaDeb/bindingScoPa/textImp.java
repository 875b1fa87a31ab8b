/*
 * Static bridge that builds and shows one AlertDialog at a time, with state shared through
 * inputView, dialogBuilder, needsBuilder and selectedIndex. The public setters post Runnables to
 * the current activity's UI thread and do nothing when hardSoCallback.getCurrentActivity returns
 * null. Callers set the title, text, message and buttons, then call ovChec to show the dialog.
 * Showing sets needsBuilder, so the next set-up call starts a fresh builder. Button presses reach
 * reportClick, which posts a ClickForwardTask.
 */
package renleRio.itRelaDeb.bindingScoPa;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import renleRio.asDesSta.common.util.AppLogger;

public class textImp {
    /**
     * The dialog's shared input field: null until CreateInputViewTask runs, and set back to null
     * by groupSett(true).
     */
    static View inputView = null;
    static AlertDialog.Builder dialogBuilder = null;
    // Set while a fresh dialog builder has to be created before the next use.
    static boolean needsBuilder = true;
    /**
     * Index sent with every negative-button and cancel report.
     */
    static int selectedIndex;

    static void ensureBuilder() {
        reset();
    }

    /**
     * Creates a non-cancelable builder on the current activity only when needsBuilder is set.
     * Otherwise the existing builder, with everything already set on it, is kept.
     */
    private static void reset() {
        if (needsBuilder) {
            AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedFirst((byte) 64, new byte[]{}, new byte[]{}));
            dialogBuilder = new AlertDialog.Builder(hardSoCallback.getCurrentActivity());
            needsBuilder = false;
            dialogBuilder.setCancelable(false);
            return;
        }
    }

    public static void compileGuaDefine(String title) {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new SetTitleTask(title));
        }
    }

    public static void bracIterator(String msg) {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            // Creating the view first queues CreateInputViewTask ahead of SetInputTextTask, so the
            // text has an EditText to land on.
            if (inputView == null) {
                ensureInputView();
            }
            act.runOnUiThread(new SetInputTextTask(msg));
        }
    }

    private static void ensureInputView() {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new CreateInputViewTask());
        }
    }

    /**
     * Native method declared here, with no Java body.
     */
    @SuppressLint("NamingConventionWarning")
    static native void forwardAtoOpaque(int i, int i2);

    public static void ovChec() {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new ShowDialogTask());
        }
    }

    /**
     * Returns the input field's text at call time, or "" when no input view exists.
     */
    public static String dispArraySlid() {
        String str = "";
        if (inputView != null) {
            str = ((EditText) inputView).getText().toString();
            AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedFirst((byte) 64, new byte[]{}, new byte[]{}) + str);
        }
        return str;
    }

    /**
     * Only true has an effect: it drops the current input view and queues a new one, which
     * CreateInputViewTask attaches to the builder.
     */
    public static void groupSett(boolean state) {
        if (true == state) {
            AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 64, new byte[]{}) + state);
            inputView = null;
            ensureInputView();
        }
    }

    public static void deSlComputer(String msg) {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new PositiveButtonTask(msg));
        }
    }

    public static void encPrecedence(String message) {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new MessageUpdateTask(message));
        }
    }

    public static void onliHand(String msg) {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new NeutralButtonTask(msg));
        }
    }

    public static void destOverride(String msg) {
        Activity act = hardSoCallback.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(new NegativeButtonTask(msg));
        }
    }

    /**
     * Unlike the other setters, this posts through hardSoCallback.postToUi and needs no current
     * activity.
     */
    public static void instantiatedBooleanBest(int buttonIndex) {
        hardSoCallback.postToUi(new SelectIndexTask(buttonIndex));
    }

    /**
     * Logs the clicked index and the button code, then hands both to a ClickForwardTask on the UI
     * handler; both negative listeners pass code 2.
     */
    static void reportClick(final int clicked, final int which) {
        AppLogger.logDebug(textImp.class.getName(), StringDecoder.decodeSeedFirst((byte) 64, new byte[]{}, new byte[]{}) + String.valueOf(clicked) + StringDecoder.decodeSeedFirst((byte) 64, new byte[]{}, new byte[]{}) + String.valueOf(which));
        hardSoCallback.postToUi(new ClickForwardTask(clicked, which));
    }
}
