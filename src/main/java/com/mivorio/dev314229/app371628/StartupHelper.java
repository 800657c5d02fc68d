/*
 * Shows the About dialog only on the app's first start, tracked by one boolean in the default
 * shared preferences.
 */
package com.mivorio.dev314229.app371628;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Runs at the end of each page's onCreate: the app's first start opens the About dialog, once.
 */
public final class StartupHelper {

    private static final String STARTED = "started";

    private StartupHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void start(Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!preferences.getBoolean(STARTED, false)) {
            // The flag is written before the dialog opens, so later pages and later starts skip
            // the dialog even if this one is closed at once.
            preferences.edit().putBoolean(STARTED, true).apply();
            activity.showDialog(0);
        }
    }
}
