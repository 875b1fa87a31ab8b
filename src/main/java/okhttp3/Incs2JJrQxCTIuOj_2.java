/*
 * Declares an empty public final class with no fields or methods.
 */
package okhttp3;

public final class Incs2JJrQxCTIuOj_2 {
}
