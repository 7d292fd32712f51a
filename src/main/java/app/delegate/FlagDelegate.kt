package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that starts at [initial] and forwards every assigned value to [onChange] after
 * storing it.
 */
class FlagDelegate<T>(initial: T, private val onChange: (T) -> Unit) : ReadWriteProperty<Any?, T> {
    private var value = initial

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        onChange(value)
    }
}
