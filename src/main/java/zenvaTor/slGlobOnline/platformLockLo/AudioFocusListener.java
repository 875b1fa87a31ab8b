/*
 * Maps each Android audio-focus change to its own task object, posted through
 * bordDeCl.postToMainThread with this listener attached, so the reaction happens there rather than
 * inside the system callback.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    AudioFocusListener() {
        
    }
    
    @Override
    public void onAudioFocusChange(int focus) {
        // Codes other than these four, such as AUDIOFOCUS_GAIN_TRANSIENT, match no branch and post
        // nothing.
        if (focus == AudioManager.AUDIOFOCUS_LOSS) {
            bordDeCl.postToMainThread(new FocusLossTask(this));
        } else if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            bordDeCl.postToMainThread(new FocusTransientLossTask(this));
        } else if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            bordDeCl.postToMainThread(new FocusDuckTask(this));
        } else if (focus == AudioManager.AUDIOFOCUS_GAIN) {
            bordDeCl.postToMainThread(new FocusGainTask(this));
        }
    }


    /** The engine's side, on the GL thread: focus lost, lost for a while, to be ducked, gained. */
    static native void focusLost();

    static native void focusLostTransient();

    static native void focusDucked();

    static native void focusGained();
}
