package utils

inline fun runIf(condition: Boolean, block: () -> Unit) {
    if (condition) block()
}

inline fun runUnless(condition: Boolean, block: () -> Unit) {
    if (!condition) block()
}

/** Runs block when this is true; returns this, so runUnless can follow on the same flag. */
@JvmName("runIfBoolean")
inline fun Boolean.runIf(block: () -> Unit): Boolean {
    if (this) block()
    return this
}

@JvmName("runUnlessBoolean")
inline fun Boolean.runUnless(block: () -> Unit): Boolean {
    if (!this) block()
    return this
}

@JvmName("unboxOrZeroIntN")
fun Int?.unboxOrZero(): Int = this ?: 0

val Int?.unboxOrZero: Int
    get() = this ?: 0
