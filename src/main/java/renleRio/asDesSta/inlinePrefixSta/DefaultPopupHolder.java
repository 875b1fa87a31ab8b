/*
 * Keeps the one DefaultPopupHandler that getInstance returns, built when this class is first
 * loaded.
 */
package renleRio.asDesSta.inlinePrefixSta;

class DefaultPopupHolder {

    static DefaultPopupHandler INSTANCE = new DefaultPopupHandler();

    private DefaultPopupHolder() {

    }
}
