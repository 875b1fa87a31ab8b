/*
 * A mutable holder of five public fields that callers read and write directly, with no checks or
 * defaults.
 */
package renleRio.itRelaDeb.bindingScoPa.mechanismEquiSubs;

public class DisplayConfig {
    public int flags;
    public int priority;
    public String label;
    public int retryCount;
    public int timeout;
}
