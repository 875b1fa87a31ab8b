/*
 * Holds one shared Singleton, created when this class is first initialized.
 */
package app.core.support;

class InstanceHolder {
	static final Singleton INSTANCE = new Singleton();
	/**
	 * Private, so the holder itself is never instantiated.
	 */
	private InstanceHolder() {
	}
}
