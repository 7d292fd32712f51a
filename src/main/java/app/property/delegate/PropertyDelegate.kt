/*
 * Contract for read-write Kotlin delegated properties: `by` delegation calls getValue on reads and
 * setValue on writes.
 */
package app.property.delegate

import kotlin.reflect.KProperty

interface PropertyDelegate<T, V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
