package zenvaTor.slGlobOnline.platformLockLo;

import android.view.WindowManager;

/** Sets the game window's brightness (0..1) that the engine asks for, on the UI thread. */
class BrightnessTask implements Runnable {

    final float brightness;

    BrightnessTask(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void run() {
        WindowManager.LayoutParams attributes = conceptLiMemb.instance.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        conceptLiMemb.instance.getWindow().setAttributes(attributes);
    }
}
