/*
 * Callback that receives one string value per event.
 */
package renleRio.itRelaDeb.bindingScoPa;

public interface StringCallback {
    void onEvent(String value);
}
