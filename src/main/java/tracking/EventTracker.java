package tracking;

import kotlin.jvm.functions.Function3;

/**
 * The web library's event hook: the app sets the handler, the library's pages call it with the
 * event type, the event name and its parameters. No handler set means no event is reported.
 */
public final class EventTracker {
    public static Function3 handler;

    private EventTracker() {
    }
}
