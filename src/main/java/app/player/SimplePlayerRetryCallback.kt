/*
 * A refresh request from the collection view reloads the theater parent detail through
 * theaterParentDetail().
 */
package app.player

import status.CollectionCallback
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity

class SimplePlayerRetryCallback(
    val activity: SimplePlayerActivity,
) : CollectionCallback {
    override fun onRefresh() {
        activity.viewModel.theaterParentDetail()
    }
}
