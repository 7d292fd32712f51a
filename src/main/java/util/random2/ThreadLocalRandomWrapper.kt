/*
 * Routes each RandomWrapper call to the calling thread's ThreadLocalRandom, so threads share no
 * generator state.
 */
package util.random2

import util.random.RandomWrapper
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomWrapper : RandomWrapper() {
    override val delegate: Random get() {
        return ThreadLocalRandom.current()
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * until is exclusive, and from must be less than until or an IllegalArgumentException is
     * thrown.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
