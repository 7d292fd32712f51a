package delegate

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/** A property starting at [initial]; every assignment hands the new value to [onChange]. */
fun <T> observableProperty(initial: T, onChange: (T) -> Unit): ReadWriteProperty<Any?, T> =
    Delegates.observable(initial) { _, _, newValue -> onChange(newValue) }
