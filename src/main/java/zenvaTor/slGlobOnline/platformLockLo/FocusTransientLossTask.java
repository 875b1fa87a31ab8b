package zenvaTor.slGlobOnline.platformLockLo;

/** Tells the engine that the audio focus is lost for a while. */
class FocusTransientLossTask implements Runnable {

    final AudioFocusListener listener;

    FocusTransientLossTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AudioFocusListener.focusLostTransient();
    }
}
