/*
 * Holds the one ActivityWatcher, built when the JVM first initializes this class.
 */
package renleRio.asDesSta.scopeBitwise.lifecycle;

class InstanceHolder {
    private InstanceHolder() {}

    static final ActivityWatcher INSTANCE = new ActivityWatcher();
}
