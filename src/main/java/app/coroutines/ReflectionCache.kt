/*
 * Holds one mutable cache slot for a MethodHolder of three optional reflected methods; the slot
 * starts null, and EMPTY is a shared holder with all three null.
 */
package app.coroutines

import java.lang.reflect.Method
import kotlin.jvm.JvmField

/**
 * 反射方法缓存。
 */
internal object ReflectionCache {
    /**
     * 方法持有者，包含三个可为空的反射方法。
     */
    class MethodHolder(
        @JvmField val stackTraceMethod: Method?,
        @JvmField val callerFrameMethod: Method?,
        @JvmField val continuationMethod: Method?
    )

    @JvmField
    var cache: MethodHolder? = null

    @JvmField
    val EMPTY = MethodHolder(null, null, null)
}
