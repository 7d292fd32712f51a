/*
 * Holds one volatile long, starting at 1, that NUMBER_UPDATER can change atomically.
 */
package app.state

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter {

    companion object {
        /**
         * Renaming number makes this lookup fail at class init.
         */
        @JvmField
        val NUMBER_UPDATER: AtomicLongFieldUpdater<SequenceCounter> =
            AtomicLongFieldUpdater.newUpdater(SequenceCounter::class.java, "number")
    }

    // 由 NUMBER_UPDATER 按字段名访问
    @Volatile
    private var number: Long = 1L

}
