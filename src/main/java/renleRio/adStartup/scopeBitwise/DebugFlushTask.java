/*
 * Runnable whose only action is calling DebugTools.logModuleVisibility.
 */
package renleRio.adStartup.scopeBitwise;

class DebugFlushTask
        implements Runnable {
    DebugFlushTask() {
    }

    @Override
    public void run() {
        DebugTools.logModuleVisibility();
    }
}
