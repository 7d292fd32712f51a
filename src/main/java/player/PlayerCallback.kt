package player

import androidx.databinding.DataBindingUtil
import app.log2.ViewUtils
import com.jz.jzdj.databinding.ItemRecommendBannerBinding
import com.jz.jzdj.ui.dialog.RecommendBannerAdapter
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.ss.ttvideoengine.utils.Error

/**
 * Preview events of the recommend dialog's banner: the first frame hides the page's cover; a
 * failure puts the page back to its cover.
 */
class PlayerCallback(private val dialog: RecommendVideoDialog) : BannerPlayerManager.PlayerListener {

    override fun onPlayStart(position: Int) {
        // A late event for a page no longer selected is ignored.
        if (position != dialog.currentPosition) return
        val itemView = dialog.findItemViewAt(position) ?: return
        DataBindingUtil.findBinding<ItemRecommendBannerBinding>(itemView)?.let {
            ViewUtils.show(it.flContainer)
            ViewUtils.hide(it.ivBanner)
        }
    }

    override fun onPlayError(position: Int, error: Error?) {
        val itemView = dialog.findItemViewAt(position) ?: return
        RecommendBannerAdapter.clearView(itemView)
    }
}
