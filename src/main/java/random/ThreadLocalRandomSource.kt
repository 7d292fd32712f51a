/*
 * Random source that sends every call to the calling thread's ThreadLocalRandom.
 */
package random

import java.util.concurrent.ThreadLocalRandom
import platform.RandomSourceBase

class ThreadLocalRandomSource : RandomSourceBase() {
    /**
     * current() is called each time because the instance belongs to the calling thread and must
     * not be shared across threads.
     */
    override fun random(): java.util.Random = ThreadLocalRandom.current()

    override fun nextDouble(untilExclusive: Double): Double {
        return ThreadLocalRandom.current().nextDouble(untilExclusive)
    }

    /**
     * ThreadLocalRandom throws IllegalArgumentException unless fromInclusive is less than
     * untilExclusive.
     */
    override fun nextInt(fromInclusive: Int, untilExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
    }

    override fun nextLong(fromInclusive: Long, untilExclusive: Long): Long {
        return ThreadLocalRandom.current().nextLong(fromInclusive, untilExclusive)
    }

    override fun nextLong(untilExclusive: Long): Long {
        return ThreadLocalRandom.current().nextLong(untilExclusive)
    }
}
