package app.event

/**
 * A plain event-bus message: [code] says what happened (e.g. 1132 after a bank card was bound,
 * 1112 with the order id as [data]), and [data] carries its value, if any.
 */
class SimpleEvent<T> @JvmOverloads constructor(
    val code: Int = 0,
    val data: T? = null
)
