package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that tells [onChange] of each new value set, even an equal one. */
object ObservableDelegates {
    fun <T> observable(initial: T, onChange: (newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value = initial

            override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                this.value = value
                onChange(value)
            }
        }
}

/** A property that tells [onChange] of each new value set. */
fun <T> observableValue(initial: T, onChange: (newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
    ObservableDelegates.observable(initial, onChange)
