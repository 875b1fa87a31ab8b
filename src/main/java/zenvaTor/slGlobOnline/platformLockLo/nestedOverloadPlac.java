package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import app.resources.StringDecoder;

/** The owner of the engine's text fields: they are placed in the activity's container over the GL view. */
class nestedOverloadPlac {

    static Context context;
    static conceptLiMemb activity;
    static RedrawLayout layout;
    static final String tag = StringDecoder.decodeKeyFirst((byte) 0x039, new byte[]{}, new byte[]{});
    static final HashMap<Integer, EditText> fields = new HashMap<>();

    nestedOverloadPlac(conceptLiMemb host) {
        context = host;
        activity = host;
        layout = host.containerView;
    }

    /** Scaled pixels (sp) to pixels on this screen. */
    static int paddingFor(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** The engine creates text field {@code id} at (x, y), size width x height, with its text size; it stays hidden until opened. */
    public static void createField(int id, int x, int y, int width, int height, float textSize) {
        activity.runOnUiThread(new CreateFieldTask(textSize, x, y, width, height, id));
    }

    public static void removeField(int id) {
        activity.runOnUiThread(new RemoveViewTask(id));
    }

    public static void setInputType(int id, int inputClass) {
        activity.runOnUiThread(new InputTypeTask(id, inputClass));
    }

    public static void setInputFlag(int id, int variant) {
        activity.runOnUiThread(new InputVariantTask(id, variant));
    }

    public static void setReturnType(int id, int imeOption) {
        activity.runOnUiThread(new ReturnTypeTask(id, imeOption));
    }

    public static void setTextColor(int id, int alpha, int red, int green, int blue) {
        activity.runOnUiThread(new TextColorTask(id, alpha, red, green, blue));
    }

    /** Shows field {@code id} with the text and gives it the focus, so the keyboard edits it. */
    public static void openField(final int id, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EditText editText = fields.get(id);
                if (editText != null) {
                    editText.setText(text);
                    editText.setVisibility(View.VISIBLE);
                    editText.requestFocus();
                }
            }
        });
    }

    /** The engine's side, on the GL thread: a field begins its edit, its text changed, its edit ended. */
    static native void handleField(int id);

    static native void updateText(int id, String text);

    static native void submitText(int id, String text, int focusState);
}
