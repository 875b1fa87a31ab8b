/*
 * Reacts to a VideoPlayer's MediaPlayer finishing preparation. It marks the player prepared,
 * forwards the event to the player's own listener, records the video size, applies any pending
 * seek and resize, and starts playback if that was requested earlier.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final VideoPlayer player;
	
	VideoPreparedListener(VideoPlayer player) { this.player = player;}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// prepared
		player.currentState = VideoPlayer.STATE_PREPARED;

		if (player.onPreparedListener != null) {
			// The outer listener runs before the video size is read, so at that point it still
			// sees the previous width and height.
			player.onPreparedListener.onPrepared(player.mediaPlayer);
		}

		player.videoWidth = mp.getVideoWidth();
		player.videoHeight = mp.getVideoHeight();

		// Zero means no seek was requested before preparation.
		if (player.seekWhenPrepared != 0) {
			player.seekTo(player.seekWhenPrepared);
		}

		// Resizing is skipped when either dimension is unknown (zero), such as for audio-only
		// media.
		if (player.videoWidth != 0 && player.videoHeight != 0) {
			player.applyVideoSize();
		}

		// start if playback was requested before preparing finished
		if (player.targetState == VideoPlayer.STATE_PLAYING) {
			player.start();
		}
	}
}
