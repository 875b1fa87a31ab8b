/*
 * Holds a single private static string constant, reachable only within this class.
 */
package renleRio.adStartup.scopeBitwise;

public class ClassNameHolder {
	private static String tag = "renleRio.asDesSta.scopeBitwise.loxtfm";
}
