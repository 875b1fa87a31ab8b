/*
 * Declares an empty public final class with no fields or methods.
 */
package okio;

public final class NRysR6YplzQu8b2jEL_2 {
}
