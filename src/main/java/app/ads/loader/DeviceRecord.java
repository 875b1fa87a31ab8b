/*
 * Tracks a labelled counter against a limit: setRate turns the limit into a per-unit rate,
 * incrementCount tallies events, and setDelta compares the observed count rate with that rate.
 * Since each step reads the previous one's result, call setLimit, then setRate, then setDelta.
 * Records sort by delta, and reset zeroes the limit and locks the record while setLimit unlocks
 * it.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;

@SuppressLint("NamingConventionWarning")
public class DeviceRecord implements Comparable<app.ads.loader.DeviceRecord> {
    private double rate;
    private int limit;
    private double delta;
    private int count;
    private String label;
    private boolean locked;

    public DeviceRecord(String label) {
        this(label, 0, true);
    }

    public double getDelta() {
        return delta;
    }

    public void incrementCount() {
        count++;
    }

    public int getCount() {
        return count;
    }

    /**
     * Divides the limit currently held, so a later setLimit leaves rate stale; limit 10 with d 5
     * gives rate 2. A zero or negative d gives 0 instead of dividing.
     */
    public void setRate(double d) {
        if (d <= 0) {
            rate = 0;
        } else {
            rate = limit / d;
        }
    }

    public void setLimit(int i) {
        limit = i;
        locked = false;
    }

    public String getLabel() {
        return label;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public int compareTo(app.ads.loader.DeviceRecord peer) {
        if (peer.getDelta() > getDelta()) {
            return -1;
        }
        if (peer.getDelta() == getDelta()) {
            return 0;
        }
        return 1;
    }

    public double getRate() {
        return rate;
    }

    public void reset() {
        limit = 0;
        locked = true;
    }

    @Override
    public String toString() {
        return new StringBuilder(getLabel() + StringDecoder.decodePrefix((byte) 107, new byte[]{}, new byte[]{}) + getLimit() + StringDecoder.decodePrefix((byte) 107, new byte[]{}, new byte[]{}) + getRate() + StringDecoder.decodePrefix((byte) 107, new byte[]{}, new byte[]{}) + getDelta() + StringDecoder.decodeMiddle(new byte[]{}, (byte) 107, new byte[]{}) + getCount() + StringDecoder.decodeMiddle(new byte[]{}, (byte) 107, new byte[]{})).toString();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Delta is count per d minus rate: count 3, d 1 and rate 2 give 1. A non-positive d counts as
     * 0, leaving delta at minus the rate.
     */
    public void setDelta(double d) {
        if (d > 0) {
            d = count / d;
        } else {
            d = 0;
        }
        delta = d - rate;
    }

    public DeviceRecord(String label, int limit) {
        this(label, limit, false);
    }

    public DeviceRecord(String label, int limit, boolean locked) {
        this.label = label;
        this.limit = limit;
        this.locked = locked;
        rate = 0;
        delta = 0;
        count = 0;
    }
}
