/*
 * Declares a final class that has no fields, methods or constructors.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

public final class NoInstanceHolderA {
}
