// Stand-in for the analytics service, which is not here: it writes each event to the log.
package com.zenlanor.cma.clauncher.stats;

import android.util.Log;

public final class StatsReporter {
    public static void logEvent(String category, String action, String label) {
        Log.i("StatsReporter", category + " " + action + " " + label);
    }
}
