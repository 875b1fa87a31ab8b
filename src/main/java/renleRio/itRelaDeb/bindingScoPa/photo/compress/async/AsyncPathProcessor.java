/*
 * Contract for turning a path into a Result; implementations may throw.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.async;

public abstract class AsyncPathProcessor {
    public abstract Result process(String path) throws Exception;
}
