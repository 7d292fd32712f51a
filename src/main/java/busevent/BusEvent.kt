package busevent

/** An app event on the event bus: [code] says what happened, [data] what it carries. */
class BusEvent<T>(val code: Int, val data: T? = null)
