/*
 * Holds a single EngagementTracker, created when this holder class is first initialized.
 */
package app.stats.tracker;

class EngagementTrackerHolder {
    static final EngagementTracker INSTANCE = new EngagementTracker();
}
