/*
 * Property delegate whose subclasses can veto or observe writes. setValue first asks beforeChange,
 * stores the new value only if it returns true, and then passes the old and new values to
 * afterChange.
 */
package app.property.delegate

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(
    private var value: V
) : PropertyDelegate<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Read before the store so afterChange still receives the previous value.
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V) = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}
}
