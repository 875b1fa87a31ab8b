/*
 * When SoundPool finishes loading a sample, starts the matching PendingSound through
 * owner.playSound with its stored path, looping, pitch, panning and gain. It saves the stream id
 * and wakes threads waiting on that PendingSound.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final SoundManager owner;
    public SoundLoadListener(SoundManager owner) {
        this.owner = owner;
    }
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

        // SoundPool reports success as status 0; other statuses do nothing here.
        if (status == 0) {

            PendingSound sound = owner.loadingSounds.get(sampleId);

            if (sound != null) {
                sound.streamId = owner.playSound(sound.soundPath, sampleId, sound.looping, sound.pitch, sound.panning, sound.gain);
                // streamId is assigned before notifyAll, so a waiter that wakes on this monitor
                // already sees the new value.
                synchronized (sound) {
                    sound.notifyAll();
                }
            }

        }
    }

}
