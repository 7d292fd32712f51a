package adclick

import android.view.View

/**
 * Told of a click on the recommend video ad's like button, before the like state flips.
 */
fun interface RecommendVideoClickListener {
    fun onClick(view: View)
}
