package zenvaTor.slGlobOnline.platformLockLo;

/** Tells the engine that the audio focus is gained. */
class FocusGainTask implements Runnable {

    final AudioFocusListener listener;

    FocusGainTask(AudioFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AudioFocusListener.focusGained();
    }
}
