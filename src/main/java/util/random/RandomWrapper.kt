/*
 * Adapts a java.util.Random supplied by subclasses to Kotlin's Random, forwarding each generator
 * call to the delegate.
 */
package util.random

import kotlin.random.Random

abstract class RandomWrapper: Random() {

    abstract val delegate: java.util.Random

    // 取 nextInt() 的高 bitCount 位
    override fun nextBits(bitCount: Int): Int {
        // The mask is all ones for a positive bitCount and zero for 0, where the 32-bit shift does
        // nothing; bitCount 8 gives 0..255.
        return delegate.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
    }

    override fun nextBoolean(): Boolean {
        return delegate.nextBoolean()
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double {
        return delegate.nextDouble()
    }

    override fun nextFloat(): Float {
        return delegate.nextFloat()
    }

    override fun nextInt(): Int {
        return delegate.nextInt()
    }

    override fun nextLong(): Long {
        return delegate.nextLong()
    }

    override fun nextInt(until: Int): Int {
        return delegate.nextInt(until)
    }
}
