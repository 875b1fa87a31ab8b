/*
 * Drains the memory monitor's buffered lines into its log file every 500 ms for one activity
 * launch. It takes the lines under the class lock that recordSample also holds, then writes them
 * outside that lock.
 */
package renleRio.itRelaDeb.bindingScoPa.memmonitor;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;

class LogWriterThread extends Thread {

	final Activity activity;

	LogWriterThread(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The loop ends once stop() clears running, a later launch replaces monitored, or
		// debugMode is false; with debugMode off the thread exits at once.
		while (MemoryMonitor.isRunning() && activity == MemoryMonitor.monitored && MemoryMonitor.debugMode) {
			try {
				if (MemoryMonitor.pendingLines != null && MemoryMonitor.pendingLines.size() > 0) {
					String messages = "";
					// Holding the class lock keeps recordSample from adding lines between the copy
					// and the clear, so no line is lost or written twice.
					synchronized (MemoryMonitor.class) {
						for (String s : MemoryMonitor.pendingLines) {
							messages += s;
						}
						MemoryMonitor.pendingLines.clear();
					}
					MemoryMonitor.writeLog(activity, messages);
				}
				Thread.sleep(500);
			} catch (Exception e) {
				AppLogger.logWarning(MemoryMonitor.TAG, e.getMessage());
				MemoryMonitor.running = true;
			}
		}
	}
}
