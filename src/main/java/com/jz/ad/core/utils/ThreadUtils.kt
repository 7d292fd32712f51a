/*
 * Submits tasks to one shared cached pool that reuses idle threads and starts new ones on demand.
 */
package com.jz.ad.core.utils

import java.util.concurrent.Executors
import java.util.concurrent.Future

/** The aggregator's background thread pool. */
object ThreadUtils {

    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun <T> runOnThreadPool(task: () -> T): Future<T> = pool.submit<T> { task() }
}
