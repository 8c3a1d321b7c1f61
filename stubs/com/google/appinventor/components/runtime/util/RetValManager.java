package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for the App Inventor RetValManager, the channel to the live developer's console, which
 * can't be had here: an error sent to it is written to the Android log.
 */
public class RetValManager {
    private static final String LOG_TAG = "RetValManager";

    public static void sendError(String error) {
        Log.e(LOG_TAG, error);
    }
}
