package app.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import f1.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AiWatermarkImageTarget(val cont: Continuation<Bitmap>) : c_2<Bitmap>() {

    override fun b(resource: Bitmap) {
        cont.resume(resource)
    }

    /**
     * A failed load resumes the continuation with an exception, so the suspended caller throws.
     */
    override fun i(errorDrawable: Drawable?) {
        cont.resumeWithException(IllegalStateException("ai watermark load fail"))
    }

    /**
     * Placeholder callbacks do nothing; only a success or a failure resumes.
     */
    override fun d(placeholder: Drawable?) = Unit
}
