/*
 * Holds only a private tag string and declares no behaviour.
 */
package renleRio.adStartup.scopeBitwise;

public class ClassTags {
    private static String TAG = "renleRio.asDesSta.scopeBitwise.qlj3ice";
}
