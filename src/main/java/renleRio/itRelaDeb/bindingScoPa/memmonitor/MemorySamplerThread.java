/*
 * Calls recordSample for its activity every 500 ms until the monitor stops or a newer activity
 * launch takes over. It is started only when debugMode is on, so its loop does not test that flag.
 */
package renleRio.itRelaDeb.bindingScoPa.memmonitor;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;

class MemorySamplerThread extends Thread {

	final Activity activity;

	MemorySamplerThread(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		while (MemoryMonitor.isRunning() && activity == MemoryMonitor.monitored) {
			try {
				// An empty processable column and a decoded event label. Exceptions, including an
				// interrupted sleep, are logged and the loop goes on.
				MemoryMonitor.recordSample(activity, "", StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 100, new byte[]{}));
				Thread.sleep(500);
			} catch (Exception e) {
				AppLogger.logWarning(MemoryMonitor.TAG, e.getMessage());
			}
		}
	}
}
