package adhandler

import android.view.View

/**
 * The recommend video ad's holder: the view hidden and the view shown once the ad is clicked.
 */
interface RecommendVideoViewHolder {
    val hideView: View?
    val showView: View?
}
