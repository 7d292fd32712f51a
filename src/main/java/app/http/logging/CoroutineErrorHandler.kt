/*
 * Installed as a coroutine context element under the CoroutineExceptionHandler key, it receives
 * uncaught coroutine exceptions. It wraps each one in JZCustomException with a fixed message and
 * prints the stack trace.
 */
package app.http.logging

import com.lib.common.json.JZCustomException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        JZCustomException("autoCatchMainScope:自动catch异常的协程scope捕获到异常", exception).printStackTrace()
    }
}
