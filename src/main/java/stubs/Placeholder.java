/*
 * Declares an empty public final class with no fields or methods.
 */
package stubs;

public final class Placeholder {
}
