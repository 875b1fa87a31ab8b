package zenvaTor.slGlobOnline.platformLockLo;

import android.view.View;
import android.widget.RelativeLayout;

/** The engine's inline keyboard input: one {@link InlineEditText} in the activity's overlay layout, shown and hidden as the engine asks. */
class EditTextHost {

    static InlineEditText editText;
    /** The name of the keyboard action the engine is told of, set by the edit text as it shows. */
    String imeAction;

    EditTextHost(conceptLiMemb activity) {
        editText = new InlineEditText(activity, this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        editText.setVisibility(View.INVISIBLE);
        activity.overlayLayout.addView(editText, params);
    }

    View getEditView() {
        return editText;
    }

    void prepareImeAction() {
        imeAction = null;
    }

    void setImeAction(String action) {
        imeAction = action;
    }

    /** Shows the keyboard input with the text; imeAction and inputType name the keyboard's action key and kind. */
    public static void showInput(final String text, final int maxLength, final boolean multiline, final boolean requestFocus,
                                 final String imeAction, final String inputType) {
        final conceptLiMemb activity = conceptLiMemb.instance;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editText == null) {
                    new EditTextHost(activity);
                }
                new EditTextShowTask(text, maxLength, multiline, requestFocus, imeAction, inputType).run();
            }
        });
    }

    public static void hideInput() {
        conceptLiMemb.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editText != null) {
                    editText.hide();
                }
            }
        });
    }

    /** Hands the text, or the keyboard's action with the text, to the engine on the GL thread. */
    void report(final String action, final String text) {
        conceptLiMemb.instance.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (action == null) {
                    inputChanged(text);
                } else {
                    inputAction(action, text);
                }
            }
        });
    }

    static native void inputChanged(String text);

    static native void inputAction(String action, String text);
}
