/*
 * Stops the binding's price flipper once MineViewFipper reports position 1, so flipping halts on
 * that item.
 */
package app.ui.callbacks

import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.ui.view.MineViewFipper

internal class FlipperStateListener(private val binding: LayoutVipGoodsItemBinding) :
    MineViewFipper.ItemChangeListener {
    override fun onItemChanged(position: Int) {
        if (position == 1) {
            binding.priceFlipper.stopFlipping()
        }
    }
}
