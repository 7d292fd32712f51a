/*
 * Holds the background executor and item callback for list diffing; mainExecutor is always null,
 * and Builder2 keeps an optional executor next to a shared default executor and lock.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncListConfig<T : Any?>(
    val backgroundExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    val mainExecutor : Executor? = null

    class Builder2<T : Any?>(diffCallback: BaseBinderAdapter.a_2) {
        var executor : Executor? = null

        companion object {
            @JvmField
            var defaultExecutor: ExecutorService? = null

            @JvmField
            val lock = Any()
        }
    }
}
