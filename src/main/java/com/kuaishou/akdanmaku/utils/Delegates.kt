package com.kuaishou.akdanmaku.utils

/**
 * Creates a [ChangeObserverDelegate] for a property.
 *
 * @param initial value
 * @param change called with the new value every time the value changes.
 */
fun <T : Comparable<T>> onChange(initial: T, change: (T) -> Unit): ChangeObserverDelegate<T> =
    ChangeObserverDelegate(initial, change)
