package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;

/** The prompt shown at start instead of the app-open ad when the settings ask for it. */
class PromptManager {
    private static final PromptManager manager = new PromptManager();

    static PromptManager getManager() {
        return manager;
    }

    void prompt(Context context, boolean cancelable, boolean show) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 38))
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(cancelable)
                .create();
        if (show) {
            dialog.show();
        }
    }
}
