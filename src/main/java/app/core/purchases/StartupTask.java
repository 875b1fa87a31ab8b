/*
 * Runs startup steps for an AppSession in a fixed order: initialize, then
 * ConsentPrompter.finishStartup, then AdViewBinder.attachModuleViews and bindActivity. Each of the
 * first two steps has its own catch of Throwable, which logs the message and passes it to
 * levelScQua.deContextCo. A failure in either of them therefore does not stop the later steps.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.adStartup.scopeBitwise.AdViewBinder;
import renleRio.adStartup.scopeBitwise.ConsentPrompter;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class StartupTask implements Runnable{
		final AppSession client;
		StartupTask(AppSession clients){
			this.client = clients;
		}
		@Override
		public void run() {
			try {
				client.initialize();
			} catch(Throwable e) {
				AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
						StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 60, new byte[]{}) + e.getMessage());
				levelScQua.deContextCo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60),
						StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 60, new byte[]{}) + e.getMessage());
			}
			try {
				AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
						StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}));
				ConsentPrompter.finishStartup(client);
			} catch(Throwable e) {
				AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
						StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}) + e.getMessage());
				levelScQua.deContextCo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60),
						StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}) + e.getMessage());
			}
			AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
					StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60));
			// These two calls sit outside any try, so an exception thrown here propagates out of
			// run.
			AdViewBinder.attachModuleViews(client);
			AdViewBinder.bindActivity(client);
		}
	}
