/*
 * Holds a public value; subclasses report the success flag and any error message.
 */
package renleRio.itRelaDeb.bindingScoPa.photo.compress.async;

public abstract class Result<T> {

    public T value;

    public Result(T value) {
        this.value = value;
    }

    public abstract boolean isSuccess();
    public abstract String getErrorMessage();
}
