/*
 * Each delegate read goes through ThreadLocal.get, which creates a thread's instance via
 * initialValue on its first call, so threads never share one generator.
 */
package util.random

/**
 * 按线程保存各自的 java.util.Random 实例
 */
internal class DefaultRandom : RandomWrapper() {

    private val implStorage = ImplStorage()

    private class ImplStorage : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }

    override val delegate: java.util.Random
        get() = implStorage.get()
}
