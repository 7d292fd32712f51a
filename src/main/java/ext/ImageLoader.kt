package ext

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads a picture by url as the background of any view through Glide. */
object ImageLoader {

    /** [placeholderRes] (0 for none) is the background while the picture loads and when it fails. */
    @JvmStatic
    fun load(view: View, url: String?, placeholderRes: Int) {
        if (placeholderRes != 0) {
            view.setBackgroundResource(placeholderRes)
        }
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (placeholderRes != 0) {
                    view.setBackgroundResource(placeholderRes)
                }
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
    }
}
