package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the App Inventor RuntimeErrorAlert: an Android alert with the error, whose one
 * button ends the activity.
 */
public class RuntimeErrorAlert {
    public static void alert(final Activity activity, String message, String title, String buttonText) {
        // Cancelable here, unlike App Inventor's alert, so dismissing it keeps the activity
        // running.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> activity.finish())
                .show();
    }
}
