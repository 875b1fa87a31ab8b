package zenvaTor.slGlobOnline.platformLockLo;

import android.view.WindowManager;

/** Sets the game window's brightness (0..1) that the engine asks for, on the UI thread. */
class ValueUpdateTask implements Runnable {

    final float value;

    ValueUpdateTask(float value) {
        this.value = value;
    }

    @Override
    public void run() {
        WindowManager.LayoutParams attributes = conceptLiMemb.instance.getWindow().getAttributes();
        attributes.screenBrightness = value;
        conceptLiMemb.instance.getWindow().setAttributes(attributes);
    }
}
