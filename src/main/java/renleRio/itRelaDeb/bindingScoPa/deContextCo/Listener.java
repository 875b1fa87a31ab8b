/*
 * Callback that receives each dispatched event code and payload on the main thread.
 */
package renleRio.itRelaDeb.bindingScoPa.deContextCo;

public interface Listener {
    void onMessage(int what, Object obj);
}
