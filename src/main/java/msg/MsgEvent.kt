package msg

/** Message posted on the app's event bus: a code and an optional value (the app's ValueHolder). */
typealias MsgEvent<T> = app.util.holder.ValueHolder<T>
