package zenvaTor.slGlobOnline.platformLockLo;

/** Tells the engine that the audio focus is lost. */
class FocusLossTask implements Runnable {

    final AudioFocusListener listener;

    FocusLossTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AudioFocusListener.focusLost();
    }
}
