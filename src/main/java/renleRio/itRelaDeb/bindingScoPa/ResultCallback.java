/*
 * Callback receiving a JSON string together with an error message.
 */
package renleRio.itRelaDeb.bindingScoPa;

public interface ResultCallback {
    void onResult(String jsonData, String errorMessage);
}
