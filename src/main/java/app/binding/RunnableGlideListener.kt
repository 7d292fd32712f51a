/*
 * A Glide listener that runs an optional callback when an image load fails and otherwise leaves
 * the request alone.
 */
package app.binding

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RunnableGlideListener(private val runnable: Runnable?) :
    RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide set the resource on the target as usual.
        return false
    }

    // Runs the runnable when loading fails
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        runnable?.run()
        // Returning false keeps Glide's own failure handling, such as showing the error drawable,
        // after the callback runs.
        return false
    }
}
