/*
 * Holds one non-final static color resource ID for other code to read.
 */
package renleRio.itRelaDeb.bindingScoPa.resources;

/**
 * Color resource IDs.
 */
public final class ColorResIds {
    
    public static int colorResId = 2131099899;
    
    private ColorResIds() {
    }
}
