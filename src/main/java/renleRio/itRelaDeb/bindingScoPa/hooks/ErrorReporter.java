/*
 * reportError accepts a throwable and returns without acting on it.
 */
package renleRio.itRelaDeb.bindingScoPa.hooks;

public class ErrorReporter {
    public static final String EMPTY = "";

    public static void reportError(Throwable e) {
    }
}
