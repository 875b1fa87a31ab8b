/*
 * Integer error codes passed to onFailed: IO_ERROR is 0 by default, then 1 and 2.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

public class ErrorType {

    public static int IO_ERROR;
    public static int REQUEST_ERROR = 1;
    public static int HTTP_ERROR = 2;

}
