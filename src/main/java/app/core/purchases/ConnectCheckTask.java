/*
 * A Runnable that checks the shared AppSession: when its stopped flag is set, it stores in
 * restartGuard whether DeviceChecks reports the app as in the background, and calls
 * levelScQua.deContextCo only when it is not; both branches log the result.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.DeviceChecks;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class ConnectCheckTask implements Runnable{
		final AppSession session;
		ConnectCheckTask(AppSession session){
			this.session = session;
		}
		public void run() {
			if(session.stopped) {
				// restartGuard is overwritten on every run while stopped, so it holds only the
				// latest check, and that value is appended to the log line below.
				session.restartGuard = DeviceChecks.isAppInBackground(session);
				if(!session.restartGuard) {
					levelScQua.deContextCo(StringDecoder.decodeKeyLast(new byte[]{},
							new byte[]{}, (byte) 60), null);
				}
				AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
						StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 60, new byte[]{}) + session.restartGuard);
			}else {
				AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
						StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 60));
			}
		}
	}
