package com.jz.jzdj.app.ext

import androidx.lifecycle.Observer

/**
 * Observer of observeWithTimeout: hands each value to [block]; once [block] accepts one (true),
 * [received] is set and the timeout no longer fires.
 */
class TimeoutObserver<T>(private val block: (T?) -> Boolean) : Observer<T> {
    @Volatile
    var received: Boolean = false

    override fun onChanged(value: T) {
        if (block(value)) received = true
    }
}
