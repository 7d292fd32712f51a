package app.listener

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Start-up events of the app as a flow: HotSplashActivity posts false when the hot splash closes,
 * which the continue-play notification waits for before it opens its theater.
 */
object BackgroundExemptions {
    val appEventFlow = EventFlow<Boolean>()

    /** A flow that anyone may post to; a post with no collector is dropped. */
    class EventFlow<T> private constructor(private val shared: MutableSharedFlow<T>) : Flow<T> by shared {
        constructor() : this(MutableSharedFlow(extraBufferCapacity = 16))

        fun post(value: T) {
            shared.tryEmit(value)
        }
    }
}

/** As BackgroundExemptions.appEventFlow. */
val appEventFlow: BackgroundExemptions.EventFlow<Boolean>
    get() = BackgroundExemptions.appEventFlow
