/*
 * A delegate whose reads prefer a non-null result from defaultProvider over the stored value, and
 * whose accepted writes call onChanged with the new value. With distinctOnly true, beforeChange
 * rejects writes equal to the stored value, so neither storage nor the callback happens.
 */
package app.log2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CallbackObservableProperty(
    initialValue: Boolean?,
    val defaultProvider: (() -> Any?)?,
    val onChanged: (Any?) -> Unit,
    val distinctOnly: Boolean
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        super.afterChange(property, oldValue, newValue)
        this.onChanged.invoke(newValue)
    }

    /**
     * oldValue is the stored value, not what defaultProvider would return to a reader.
     */
    public override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return oldValue != newValue || !this.distinctOnly
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val supplier = this.defaultProvider
        if (supplier != null) {
            val suppliedValue = supplier.invoke()
            if (suppliedValue != null) {
                return suppliedValue
            }
        }
        return super.getValue(thisRef, property)
    }
}
