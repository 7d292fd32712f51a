/*
 * Inline guards running a block when a condition is false (runUnless) or true (runIf).
 */
@file:JvmName("ConditionUtilsKt")

package app.log2

inline fun runUnless(condition: Boolean, block: () -> Unit) {
    if (!condition) {
        block()
    }
}

inline fun runIf(condition: Boolean, block: () -> Unit) {
    if (condition) {
        block()
    }
}
