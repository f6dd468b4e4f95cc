/*
 * Stand-in for an outside tracking library (not served): start() counts the tracked starts.
 */
package org.sample.base.base.options.tracking;

public final class Tracker {

    public static int starts;

    public static void start() {
        starts++;
    }
}
