/*
 * Glide target that bridges an image load to a coroutine continuation. A loaded Bitmap resumes the
 * continuation with that bitmap, and a failed load resumes it with an IllegalStateException.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AiWatermarkImageTarget(val cont: Continuation<Bitmap>) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        cont.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        cont.resumeWithException(IllegalStateException("ai watermark load fail"))
    }

    /**
     * Clearing has no resource to release and leaves the continuation untouched.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
