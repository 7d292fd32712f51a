/*
 * Resumes the suspended caller with the ref's value at dismissal; a continuation must be resumed
 * only once.
 */
package app.misc

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class DismissResumer(
    val continuation: Continuation<Int>,
    val resultRef: Ref.IntRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        continuation.resume(resultRef.element)
    }
}
