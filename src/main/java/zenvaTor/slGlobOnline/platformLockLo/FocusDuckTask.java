package zenvaTor.slGlobOnline.platformLockLo;

/** Tells the engine that the audio focus is to be ducked. */
class FocusDuckTask implements Runnable {

    final AudioFocusListener listener;

    FocusDuckTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AudioFocusListener.focusDucked();
    }
}
