/*
 * Callback run by AppManager.exitApp before app processes are killed.
 */
package renleRio.asDesSta.core.app;

public interface CleanupListener
{
    void onCleanup();
}
