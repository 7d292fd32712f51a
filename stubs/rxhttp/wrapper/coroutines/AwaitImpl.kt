// Stand-in for RxHttp (not served): runs a call on OkHttp's dispatcher and parses the response,
// suspending the caller meanwhile; cancelling the caller cancels the call.
package rxhttp.wrapper.coroutines

import app.net.CallFactory
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

class AwaitImpl<T>(private val callFactory: CallFactory, private val parser: Parser<T>) {

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = callFactory.call()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use { parser.onParse(it) } }
                result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
            }
        })
    }
}

suspend fun <T> AwaitImpl<T>.await(): T = this.await()
