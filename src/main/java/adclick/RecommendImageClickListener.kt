package adclick

import android.view.View

/**
 * Told of a click on the recommend image ad's like button, before the like state flips.
 */
fun interface RecommendImageClickListener {
    fun onClick(view: View)
}
