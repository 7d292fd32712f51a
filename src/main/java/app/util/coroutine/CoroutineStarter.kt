package app.util.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import lb.m1

object CoroutineStarter {

    /** Starts coroutine without additional 'probeCoroutineCreated' call and resul/exception interception */
    fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val startedBlock: Any?
        try {
            startedBlock = block.startCoroutineUninterceptedOrReturn(receiver, completion)

            // If block returns not COROUTINE_SUSPENDED -- then the code is not really suspended (there is no await)
            // In that case, we just invoke continuation with the result it returned.

        } catch (e: Throwable) {
            // A synchronous throw is delivered through completion, and the return prevents a
            // second resume.
            completion.resumeWithException(e)
            return
        }
        // If the block suspended, it resumes completion itself later, so nothing is resumed here.
        if (startedBlock !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            completion.resume(startedBlock as T)
        }
    }


    /** Starts coroutine without additional 'probeCoroutineCreated' call and resul/exception interception */
    fun  startAndAwait(
        operation: rb.t_2<Any?>,
        receiver: rb.t_2<Any?>,
        block: suspend rb.t_2<Any?>.() -> Any?
    ): Any? {
        val startedBlock: Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, operation)
            // If block returns not COROUTINE_SUSPENDED -- then the code is not really suspended (there is no await)
            // In that case, we just invoke continuation with the result it returned.
        } catch (e: Throwable) {
            // A synchronous throw becomes a value and goes through operation.X like a normal
            // result.
            lb.t_2(e, false)
        }

        if (startedBlock !== COROUTINE_SUSPENDED) {
            val completionResult = operation.X(startedBlock)
            // Both a suspended block and the m1.b outcome reach the caller as COROUTINE_SUSPENDED.
            // An lb.t_2 outcome is rethrown.
            return if (completionResult === m1.b)
                COROUTINE_SUSPENDED
            else if (completionResult is lb.t_2)
                throw completionResult.a
            else
                m1.a(completionResult)
        } else {
            return COROUTINE_SUSPENDED
        }

    }
}
