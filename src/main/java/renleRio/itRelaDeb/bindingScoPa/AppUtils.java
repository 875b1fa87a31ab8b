/*
 * Utility holder with no members; the private constructor keeps it from being instantiated.
 */
package renleRio.itRelaDeb.bindingScoPa;

public final class AppUtils {

    private AppUtils() {
    }
}
