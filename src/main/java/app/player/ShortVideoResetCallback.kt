/*
 * A refresh request from the collection view reloads the theater parent detail through
 * theaterParentDetail(false).
 */
package app.player

import status.CollectionCallback
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

class ShortVideoResetCallback(
    val activity: ShortVideoActivity2,
) : CollectionCallback {
    override fun onRefresh() {
        activity.viewModel.theaterParentDetail(false)
    }
}
