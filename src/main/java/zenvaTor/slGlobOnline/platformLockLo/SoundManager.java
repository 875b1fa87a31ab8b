package zenvaTor.slGlobOnline.platformLockLo;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/** The engine's sound effects: samples loaded from files into a SoundPool and played by their path. */
public class SoundManager {

    static final int MAX_STREAMS = 8;
    static final long LOAD_WAIT_MS = 500;
    static SoundManager instance;

    final SoundPool soundPool;
    final ConcurrentHashMap<Integer, PendingSound> loadingSounds = new ConcurrentHashMap<>();
    final HashMap<String, Integer> sampleIds = new HashMap<>();

    SoundManager() {
        soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
    }

    /**
     * Plays the effect in the file at {@code path}: loop, pitch (playback rate), pan (-1 left .. 1 right) and gain (0..1).
     * A new file is loaded first; the call waits for the load a little while. Returns the stream id, or -1 if not playing.
     */
    public static synchronized int playEffect(String path, boolean loop, float pitch, float pan, float gain) {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance.play(path, loop, pitch, pan, gain);
    }

    int play(String path, boolean loop, float pitch, float pan, float gain) {
        Integer loaded = sampleIds.get(path);
        if (loaded != null) {
            return playSound(path, loaded, loop, pitch, pan, gain);
        }
        PendingSound sound = new PendingSound(this, path, loop, pitch, pan, gain);
        int sampleId;
        synchronized (sound) {
            sampleId = soundPool.load(path, 1);
            sampleIds.put(path, sampleId);
            loadingSounds.put(sampleId, sound);
            try {
                sound.wait(LOAD_WAIT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        loadingSounds.remove(sampleId);
        return sound.streamId;
    }

    int playSound(String path, int sampleId, boolean loop, float pitch, float pan, float gain) {
        float left = gain * Math.min(1f, 1f - pan);
        float right = gain * Math.min(1f, 1f + pan);
        return soundPool.play(sampleId, left, right, 1, loop ? -1 : 0, pitch);
    }
}
