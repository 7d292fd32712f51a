package event

/**
 * A message posted on the app's event bus: a numeric [code] saying what happened (1107 order
 * cancelled, 1112 order paid, 1114 login, ...) and an optional payload in [data].
 */
open class EventMessage<T> @JvmOverloads constructor(val code: Int, val data: T? = null) {
    override fun toString(): String = "EventMessage(code=$code, data=$data)"
}
