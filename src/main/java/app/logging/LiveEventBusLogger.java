/*
 * Writes java.util.logging levels to Android's Log under one fixed tag, with or without an
 * attached exception, using the same level mapping in both methods.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

public final class LiveEventBusLogger implements Logger {
    public static long firstTimestamp;
    public static long lastTimestamp;

    @Override
    public void logMessage(Level level, String str) {
        // Levels are matched by identity: SEVERE goes to error, WARNING to warn, INFO to info and
        // CONFIG to debug, OFF is dropped, and anything else, such as FINE or a null level, goes
        // to verbose.
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", str);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", str);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", str);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", str);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", str);
        }
    }

    @Override
    public void logWithException(Level level, String str, Exception exc) {
        // Same mapping as logMessage; the exception is handed to Log along with the text so its
        // stack trace is printed too.
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", str, exc);
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", str, exc);
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", str, exc);
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", str, exc);
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", str, exc);
        }
    }
}
