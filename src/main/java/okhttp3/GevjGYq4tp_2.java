/*
 * Declares an empty public final class with no fields or methods.
 */
package okhttp3;

public final class GevjGYq4tp_2 {
}
