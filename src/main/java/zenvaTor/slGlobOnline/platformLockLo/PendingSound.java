/*
 * Play request for a sample still loading in the SoundManager's pool; it keeps the play arguments
 * until the load completes.
 */
package zenvaTor.slGlobOnline.platformLockLo;

class PendingSound {
	final SoundManager owner;

	String soundPath;

	boolean looping;

	float pitch;
	float panning;
	float gain;

	int streamId;

	PendingSound(SoundManager owner, String soundPath, boolean looping, float pitch,
			  float panning, float gain) {
		this.owner = owner;
		this.soundPath = soundPath;
		this.looping = looping;
		this.pitch = pitch;

		this.panning = panning;
		this.gain = gain;

		// -1 means no stream yet; SoundManager.play returns this value when the wait ends before a
		// stream id is set.
		this.streamId = -1;
	}
}
