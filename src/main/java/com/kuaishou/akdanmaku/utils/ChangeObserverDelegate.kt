package com.kuaishou.akdanmaku.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate that observes changes only and invokes a callback when the value is changed.
 */
class ChangeObserverDelegate<T : Comparable<T>>(initial: T, private val onChange: (T) -> Unit) : ReadWriteProperty<Any, T> {
    var value = initial

    override fun toString() = value.toString()

    override fun getValue(thisRef: Any, property: KProperty<*>) = value

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val oldValue = this.value
        this.value = value
        // The new value is stored even when equal, but onChange fires only when it differs from
        // the old one by equals.
        if (oldValue != value) {
            onChange(value)
        }
    }
}
