/*
 * Writes debug messages to the Android log under one shared tag.
 */
package ru.selberex.notes.util;

import android.util.Log;

public class Logger {

    public static final String TAG = "Notes";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
