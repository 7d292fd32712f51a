/*
 * A shared continuation object that refuses any use: reading its context or resuming it throws
 * IllegalStateException carrying its toString message.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 已完成的 continuation 的占位实现。
 */
internal object AlreadyCompletedContinuation : Continuation<Any> {
    override val context: CoroutineContext
        get() = throw IllegalStateException(toString())

    override fun resumeWith(result: Result<Any>) {
        throw IllegalStateException(toString())
    }

    override fun toString(): String = "This continuation is already complete"
}
