/*
 * Runnable that calls releaseResources on the AppSession given at construction.
 */
package app.core.purchases;

class ResetSessionTask implements Runnable{

		final AppSession session;

		ResetSessionTask(AppSession session ) {
			this.session = session;
		}
		public void run() {
			session.releaseResources();
		}

	}
