/*
 * Final public class with no members, so it holds no values and cannot be subclassed.
 */
package zenvaTor.slGlobOnline.platformLockLo;

public final class Constants {
}
