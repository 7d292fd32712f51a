package com.jz.jzdj.log

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type
import java.util.concurrent.LinkedBlockingQueue
import stat.db.LogEvent

/**
 * Event reporting as many screens call it: each call hands the event to [EventTracker], with the
 * parameters that the caller's block puts into an [EventParams]. The callers name the same call
 * in several ways.
 */
object EventLogger {

    // Events reported before EventTracker.init(); the tracker's own queue.
    @JvmField
    val eventQueue: LinkedBlockingQueue<LogEvent> = EventTracker.pendingEvents

    @JvmField
    val queue: LinkedBlockingQueue<LogEvent> = eventQueue

    @JvmStatic
    @JvmOverloads
    fun report(eventId: String, pageId: String = "", eventType: ActionType, block: (EventParams.() -> Unit)? = null) {
        EventTracker.report(eventId, pageId, eventType, block?.let { fill ->
            { putAll(EventParams().apply(fill).values) }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun reportShow(eventId: String, pageId: String = "", eventType: ActionType, block: (EventParams.() -> Unit)? = null) =
        report(eventId, pageId, eventType, block)

    @JvmStatic
    @JvmOverloads
    fun reportAction(eventId: String, pageId: String = "", eventType: ActionType, block: (EventParams.() -> Unit)? = null) =
        report(eventId, pageId, eventType, block)

    @JvmStatic
    @JvmOverloads
    fun log(eventId: String, pageId: String = "", eventType: ActionType, block: (EventParams.() -> Unit)? = null) =
        report(eventId, pageId, eventType, block)

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventId: String, pageId: String = "", eventType: ActionType, block: (EventParams.() -> Unit)? = null) =
        report(eventId, pageId, eventType, block)

    @JvmStatic
    @JvmOverloads
    fun trigger(eventId: String, pageId: String = "", eventType: ActionType, block: (EventParams.() -> Unit)? = null) =
        report(eventId, pageId, eventType, block)

    /**
     * The parameters of one event in the order they were put. Like [EventTracker.ParamMap.putValue],
     * put takes the value first and the key second, and keeps the value's toString().
     */
    @JsonAdapter(EventParams.Writer::class)
    class EventParams {
        val values = LinkedHashMap<String, String>()

        fun put(value: Any?, key: String) {
            values[key] = value.toString()
        }

        fun putValue(value: Any?, key: String) = put(value, key)

        fun add(value: Any?, key: String) = put(value, key)

        // Gson writes the parameters as one flat JSON object.
        class Writer : JsonSerializer<EventParams> {
            override fun serialize(src: EventParams, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                context.serialize(src.values)
        }
    }
}
