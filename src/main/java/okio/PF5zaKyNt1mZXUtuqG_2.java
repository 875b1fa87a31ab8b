/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class PF5zaKyNt1mZXUtuqG_2 {
}
