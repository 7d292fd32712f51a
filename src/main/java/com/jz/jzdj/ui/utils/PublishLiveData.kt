/*
 * A MutableLiveData whose observers added through observe are called only for values set after
 * they register. Each observer is wrapped in a SingleChangeObserver, and setValue arms its pending
 * flag. Re-delivery of an already seen or initial value on lifecycle changes is therefore dropped.
 * observerMap links each original observer to its wrapper, so removeObserver can unregister the
 * wrapper.
 */
package com.jz.jzdj.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 会完美继承原 [MutableLiveData]，并保留其功能。
重写 observe 创建。
直接调用 setValue 将所有被观察者都将被触发。
通过 SingleChangeObserver 包装被观察者，只有有新的值才会通知。

 */


class PublishLiveData<T>: MutableLiveData<T>() {
    private val observerMap = mutableMapOf<Observer<in T>, SingleChangeObserver<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val singleChangeObserver = SingleChangeObserver(observer)
        // Observing the same observer again replaces its map entry with the new wrapper.
        observerMap[observer] = singleChangeObserver
        super.observe(owner, singleChangeObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // observe 注册的是包装后的观察者，需移除包装对象
        val singleChangeObserver = observerMap.remove(observer)
        // If the caller passed a wrapper itself, its entry is found by identity and removed.
        if (singleChangeObserver == null) observerMap.values.removeAll { it === observer }
        super.removeObserver((singleChangeObserver ?: observer) as Observer<in T>)
    }

    override fun setValue(value: T?) {
        for (observerWrapper in observerMap.values) {
            // Inactive observers are armed too, so they receive the value once their owner becomes
            // active.
            observerWrapper.setPending()
        }
        super.setValue(value)
    }
    private class SingleChangeObserver<T> (private val observer: Observer<in T>):Observer<T>  {
        private val pending = AtomicBoolean(false)
        override fun onChanged(value: T) {
            // compareAndSet lets each setValue produce at most one delivery per wrapper.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        fun setPending() {
            pending.set(true)
        }
    }
}
