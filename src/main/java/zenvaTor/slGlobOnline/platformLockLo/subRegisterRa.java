package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The input panel of the content layout: a text input and a button that submits its text to the engine. */
class subRegisterRa {

    static subRegisterRa instance;
    final Context context;
    final RelativeLayout layout;
    final LinearLayout panel;
    TextView input;
    boolean persistent;

    subRegisterRa(Context context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
        this.input = new EditText(context);
        panel = new LinearLayout(context);
        panel.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(new InputSubmitListener(this));
        panel.addView(submit);
        instance = this;
    }

    /** The engine opens the panel with the text; a persistent panel stays open after a submit. */
    public static void open(final String text, final boolean keepOpen) {
        final subRegisterRa owner = instance;
        ((conceptLiMemb) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.persistent = keepOpen;
                owner.input.setText(text);
                if (owner.panel.getParent() == null) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    owner.layout.addView(owner.panel, params);
                }
            }
        });
    }

    void submit(final String text) {
        ((conceptLiMemb) context).runOnMainThread(new Runnable() {
            @Override
            public void run() {
                submitted(text);
            }
        });
    }

    void close() {
        layout.removeView(panel);
    }

    /** The engine's side, on the GL thread: the panel's text was submitted. */
    static native void submitted(String text);
}
