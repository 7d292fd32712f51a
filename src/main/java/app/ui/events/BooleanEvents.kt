/*
 * A single process-wide Boolean UnPeekLiveData that every caller shares.
 */
package app.ui.events

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object BooleanEvents {
    val booleanEvent = UnPeekLiveData<Boolean>()
}
