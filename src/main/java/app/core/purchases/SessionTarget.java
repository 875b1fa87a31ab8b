/*
 * Interface for an object that can restore a session through its single method.
 */
package app.core.purchases;

interface SessionTarget {
    void restoreSession();
}
