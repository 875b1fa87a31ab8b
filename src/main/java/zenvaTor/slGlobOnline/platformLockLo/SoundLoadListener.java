package zenvaTor.slGlobOnline.platformLockLo;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final SoundManager owner;
    public SoundLoadListener(SoundManager owner) {
        this.owner = owner;
    }
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

        if (status == 0) {

            TextStyle sound = (TextStyle) owner.loadingSounds.get(sampleId);

            if (sound != null) {
                sound.selectedIndex = owner.playSound(sound.label, sampleId, sound.enabled, sound.scale, sound.offsetX, sound.offsetY);
                synchronized (sound) {
                    sound.notifyAll();
                }
            }

        }
    }

}
