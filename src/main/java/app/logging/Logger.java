/*
 * Logging contract with a plain message call and an exception call, each taking a
 * java.util.logging level.
 */
package app.logging;

import java.util.logging.Level;

public interface Logger {
    void logMessage(Level level, String str);

    void logWithException(Level level, String str, Exception exc);
}
