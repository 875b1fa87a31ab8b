/*
 * Declares an empty package-private class with no fields or methods.
 */
package renleRio.asDesSta.common.util;

class EmptyHolder {
}
