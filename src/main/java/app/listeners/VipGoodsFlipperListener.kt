/*
 * Stops the bound item's price flipper when the flip state becomes 1 and ignores every other
 * state.
 */
package app.listeners

import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.ui.view.MineViewFipper

class VipGoodsFlipperListener(private val binding: LayoutVipGoodsItemBinding) :
    MineViewFipper.OnFlipListener {
    override fun onFlipperStateChanged(state: Int) {
        when (state) {
            1 -> binding.priceFlipper.stopFlipping()
            else -> {}
        }
    }
}
