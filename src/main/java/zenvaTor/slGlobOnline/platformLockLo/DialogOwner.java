package zenvaTor.slGlobOnline.platformLockLo;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows on the UI thread the alerts that the engine asks for (message 1 with a {@link MessageData}). */
class DialogOwner extends Handler {

    static final int SHOW_DIALOG = 1;
    final conceptLiMemb activity;

    DialogOwner(conceptLiMemb activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SHOW_DIALOG) {
            MessageData data = (MessageData) msg.obj;
            new AlertDialog.Builder(activity).setTitle(data.title).setMessage(data.message)
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(this)).create().show();
        }
    }
}
