/*
 * Logs a labelled startup duration in milliseconds at error level.
 */
package app.misc

import android.util.Log

object StartupCostLogger {

    fun logCost(costMs: Long, tag: String) {
        Log.e("startup_cost", "$tag 耗时 ${costMs}ms")
    }
}
