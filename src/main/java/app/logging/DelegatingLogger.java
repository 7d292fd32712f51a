/*
 * Forwards both logging calls to whatever Logger the public field holds, starting with the
 * LiveEventBusLogger passed to the constructor.
 */
package app.logging;

import java.util.logging.Level;

public final class DelegatingLogger implements Logger {

    /**
     * Read on every call, so assigning a new Logger redirects later messages; it must be non-null
     * when a call arrives.
     */
    public Logger logger;

    public DelegatingLogger(LiveEventBusLogger defaultLogger) {
        this.logger = defaultLogger;
    }

    @Override
    public final void logMessage(Level level, String message) {
        logger.logMessage(level, message);
    }

    @Override
    public final void logWithException(Level level, String message, Exception e) {
        logger.logWithException(level, message, e);
    }
}
