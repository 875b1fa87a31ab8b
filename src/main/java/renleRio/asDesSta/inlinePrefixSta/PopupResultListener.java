/*
 * Callback through which a popup handler reports a yes/no outcome; in DefaultPopupHandler the
 * value sent is false.
 */
package renleRio.asDesSta.inlinePrefixSta;

public interface PopupResultListener {
    void onPopupResult(boolean ok);
}
