/*
 * Holds the single ExitDialog, created when this class is first loaded.
 */
package app.core.purchases;

class InstanceHolder {
    static final ExitDialog INSTANCE = new ExitDialog();

    private InstanceHolder() {
    }
}
