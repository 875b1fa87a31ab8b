/*
 * Moves log writing off the callers' threads: enqueue places each LogEntry on an unbounded queue,
 * and one background thread launched by start takes entries in arrival order and passes their
 * fields to the owning FileLogger's writeEntry.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class QueueWorker implements Runnable{

	private volatile boolean started;

	final FileLogger owner;

	private BlockingQueue<LogEntry> queue;

	void enqueue(final LogEntry e){
		try {
			// The queue has no capacity bound, so put only waits if the thread is interrupted; in
			// that case a warning is logged and the entry is dropped.
			this.queue.put(e);
		}
		catch ( final InterruptedException ex )
		{
			AppLogger.logWarning(StringDecoder.decodeText(new byte[]{}, (byte) 14, new byte[]{}), ex.getMessage());
		}
	}

	boolean isStarted(){
		synchronized (this) {
			return this.started;
		}
	}

	QueueWorker(final FileLogger owner) {
		this.owner = owner;
		this.queue = new LinkedBlockingQueue<>();
	}

	@Override
	public void run() {
		try {
			while (true)
			{
				final LogEntry logEntry = this.queue.take();
				if (logEntry == null) {
					break;
				}
				this.owner.writeEntry(logEntry.time, logEntry.level, logEntry.tag, logEntry.message);
			}
		}
		catch ( final InterruptedException ex )
		{
			AppLogger.logWarning(StringDecoder.decodeText(new byte[]{}, (byte) 14, new byte[]{}), ex.getMessage());
			// Clearing the flag under the same lock that start uses lets a later start call launch
			// a fresh worker thread.
			synchronized (this) {
				this.started = false;
			}
		}
	}

	void start(){
		synchronized (this) {
			// The flag is checked and set inside one lock, so concurrent start calls launch at
			// most one thread.
			if ( !this.started )
			{
				new Thread(this).start();
				this.started = true;
			}
		}
	}

}
