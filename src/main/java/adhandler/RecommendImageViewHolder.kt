package adhandler

import android.view.View

/**
 * The recommend image ad's holder: the view hidden and the view shown once the ad is clicked.
 */
interface RecommendImageViewHolder {
    val hideView: View?
    val showView: View?
}
