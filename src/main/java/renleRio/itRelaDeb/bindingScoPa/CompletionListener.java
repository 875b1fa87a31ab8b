/*
 * Single-method callback for reporting that some work has ended.
 */
package renleRio.itRelaDeb.bindingScoPa;

public interface CompletionListener {
    void onFinished();
}
