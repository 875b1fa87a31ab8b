/*
 * Keeps two non-final static string resource IDs; the private constructor prevents instances.
 */
package renleRio.itRelaDeb.bindingScoPa.resources;

/**
 * String resource IDs.
 */
public final class StringResIds {
    
    public static int stringResOne = 2131886276;
    public static int stringResTwo = 2131886585;
    
    private StringResIds() {
    }
}
