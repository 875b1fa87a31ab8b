/*
 * Holds one shared Placeholder, created when this class is first initialized.
 */
package app.core.support;

class InstanceHolder {
	static final Placeholder INSTANCE = new Placeholder();
	/**
	 * Private, so the holder itself is never instantiated.
	 */
	private InstanceHolder() {
	}
}
