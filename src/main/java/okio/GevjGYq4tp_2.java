/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class GevjGYq4tp_2 {
}
